/*
 * Plays a looping atlas animation, one frame every 0.1 seconds, drawn as a 50x50 quad at a
 * settable position.
 */
package com.zaldetra.spacewar.animasyonlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animasyon {

    private float timeState = 0f;
    private float x;
    private float y;
    private float width;
    private float height;

    private TextureRegion currentRegion;
    private Animation<TextureRegion> galaksi;



    public Animasyon(float x, float y, TextureAtlas asset) {

       this.x=x;
       this.y=y;
       width=50;
       height=50;
        currentRegion=new TextureRegion();
       // Frames play in atlas region order; a six-region atlas loops every 0.6 seconds.
       galaksi=new Animation(0.1f,asset.getRegions());

    }

    public void update(float dt){
       timeState+=dt;

    }

    public void draw(SpriteBatch batch){
        // draw advances the clock itself from the frame delta, so calling update separately as
        // well speeds the animation up.
        update(Gdx.graphics.getDeltaTime());
        currentRegion=galaksi.getKeyFrame(timeState,true);
        batch.draw(currentRegion,x,y,width,height);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

}
