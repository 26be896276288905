/*
 * A one-shot explosion animation drawn at a fixed spot. Each draw advances its clock and shows the
 * matching frame at 30 frames per second without looping. A caller can compare getTimeState with
 * the animation's length, through getPatlama, to know when to drop it.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class Patlama {
    private float timeState=0.0f;
    private float x,y,width,height;
    private Animation<TextureRegion> patlama;
    private TextureRegion currentRegion;

    public Patlama(float x,float y,SpaceWar game) {
        this.x=x; this.y=y;
        width=50f; height=50f;
        patlama=new Animation(1/30f,game.asset.manager.get(AssetYollari.atlasPatlama,TextureAtlas.class).getRegions());
        currentRegion=new TextureRegion();
    }
    public void update(float delta){
        timeState+=delta;
        // Passing false holds the last frame once time passes the end, instead of wrapping back to
        // the first frame.
        currentRegion=patlama.getKeyFrame(timeState,false);
    }
    public void draw(SpriteBatch batch){
        update(Gdx.graphics.getDeltaTime());
        batch.draw(currentRegion,x,y,width,height);
    }

    public float getTimeState() {
        return timeState;
    }

    public Animation<TextureRegion> getPatlama() {
        return patlama;
    }
}
