/*
 * Queues every texture, texture atlas, sound and music file the game uses on one libGDX
 * AssetManager, keyed by path constants from AssetYollari. load only registers the files; the
 * manager reads them on its later update or finishLoading calls, and other classes then fetch them
 * with manager.get using the same path and type. dispose releases everything the manager holds at
 * once.
 */
package com.zaldetra.spacewar;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class Assets {

    /**
     * Shared by the whole game through SpaceWar.asset; a get for a path that was never queued
     * here, or is not loaded yet, throws, so every path read elsewhere must appear in load.
     */
    public AssetManager manager;

    public  Assets() {

        manager = new AssetManager();

    }
    /**
     * The type given with each path picks the loader that reads it, and later get calls must ask
     * for that same type.
     */
    public void load() {

        manager.load(AssetYollari.arkaplan1, Texture.class);
        manager.load(AssetYollari.arkaplan2, Texture.class);

        manager.load(AssetYollari.music1, Music.class);
        manager.load(AssetYollari.ates1, Sound.class);
        manager.load(AssetYollari.laser,Sound.class);
        manager.load(AssetYollari.laser1,Sound.class);
        manager.load(AssetYollari.laserates,Sound.class);
        manager.load(AssetYollari.motor,Sound.class);
        manager.load(AssetYollari.superlaser,Sound.class);
        manager.load(AssetYollari.teleport,Sound.class);

        manager.load(AssetYollari.enemyMavi, TextureAtlas.class);
        manager.load(AssetYollari.enemyKirmiziUzayliGemi, TextureAtlas.class);
        manager.load(AssetYollari.enemyMaviUzayliGemi, TextureAtlas.class);
        manager.load(AssetYollari.enemySmallKirmiziGemi, TextureAtlas.class);
        manager.load(AssetYollari.enemySmallMaviGemi, TextureAtlas.class);



        manager.load(AssetYollari.bulletYesil,Texture.class);
        manager.load(AssetYollari.bulletMavi,Texture.class);
        manager.load(AssetYollari.bulletPembe,Texture.class);
        manager.load(AssetYollari.bulletSari,Texture.class);

        manager.load(AssetYollari.dumanVurma,Texture.class);
        manager.load(AssetYollari.atlasBackground, TextureAtlas.class);
        manager.load(AssetYollari.atlasBiz, TextureAtlas.class);
        manager.load(AssetYollari.atlasPatlama, TextureAtlas.class);
        manager.load(AssetYollari.atlasKirmiziGalaksi, TextureAtlas.class);
        manager.load(AssetYollari.atlasKirmiziKabarcik, TextureAtlas.class);
        manager.load(AssetYollari.atlasMaviKabarcik, TextureAtlas.class);
        manager.load(AssetYollari.atlasCan, TextureAtlas.class);
        manager.load(AssetYollari.atlasBullet, TextureAtlas.class);
        manager.load(AssetYollari.atlasSuperGuc,TextureAtlas.class);

        manager.load(AssetYollari.elmas2,Texture.class);
        manager.load(AssetYollari.boss1,Texture.class);
        manager.load(AssetYollari.shield,Texture.class);
        manager.load(AssetYollari.gemiShield,Texture.class);



    }

     /**
      * Unloads every queued asset, so any Texture, Sound, Music or atlas obtained from the manager
      * is unusable afterwards.
      */
     public void dispose() {
        manager.dispose();
    }

}
