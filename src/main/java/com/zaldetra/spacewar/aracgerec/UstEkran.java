/*
 * Draws the top bar of the game screen: an animated icon with the life count, the current level,
 * and a diamond icon with its count. The values are read from Sabitler on every draw, so the bar
 * always shows the latest ones. Each draw also advances the icon animation at 5 frames per second,
 * looping.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class UstEkran {
    private float timeState=0f;
    private float x,y,width,height;
    private Animation<TextureRegion> can;
    private TextureRegion currentState;
    private SpaceWar game;
    private Sprite elmas;
    public UstEkran(float x,float y,SpaceWar game) {
        this.game=game;
        this.x=x; this.y=y;
        width=30f;height=30f;
        can=new Animation(1/5f,game.asset.manager.get(AssetYollari.atlasBiz,TextureAtlas.class).getRegions());
        currentState=new TextureRegion();
        elmas=new Sprite(game.asset.manager.get(AssetYollari.elmas2,Texture.class));
        elmas.setSize(30,30);
        // The diamond icon sits 350 units right of the bar's origin.
        elmas.setPosition(350+x,y);


    }



    public void update(float delta){
        timeState+=delta;
        currentState=can.getKeyFrame(timeState,true);

    }
    public void draw(SpriteBatch batch){
        update(Gdx.graphics.getDeltaTime());
        batch.draw(currentState,x,y,width,height);
        // Text is placed at the mid-height of the 30-unit icons. The life count starts just after
        // the icon at x+30, the level at x+120, and the diamond count 30 units right of the
        // diamond sprite.
        game.optionsFont.draw(batch,"X "+Sabitler.canSayisi,x+width,y+height/2);
        game.optionsFont.draw(batch,"Level>> "+Sabitler.level,x+width*4,y+height/2);
        elmas.draw(batch);
        game.optionsFont.draw(batch,"X"+Sabitler.elmasSayisi,elmas.getX()+width,elmas.getY()+height/2);




    }
}
