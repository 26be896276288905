/*
 * Represents the player ship: it moves by arrow keys at 200 units per second or follows a touch
 * drag, keeps a 50x50 collision rectangle in step with its position, and adds volleys of upward
 * bullets to the shared Waves list when setFire is called. draw both applies movement and advances
 * the ship's atlas animation, so it must run once per frame.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.inputlar.BizInput;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class Biz {

    private float x;
    private float y;
    private float width;
    private float height;
    private int speed;
    private float timer;
    private TextureRegion currentFrame;
    private Animation<TextureRegion> biz;
    private Rectangle rec;
     /**
      * Seconds since the last volley, grown in update; setFire only fires once it reaches 0.1.
      */
     private float firingTimer;
     private SpaceWar game;


    public Biz(float x, float y, final SpaceWar gam) {
       speed=200;
       timer=0;
       firingTimer=0;
       game=gam;
        this.x = x;
        this.y = y;
        width = 50;
        height = 50;
        currentFrame = new TextureRegion();
        biz = new Animation(0.1f, gam.asset.manager.get(AssetYollari.atlasBiz, TextureAtlas.class).getRegions());
        // Starting above the 0.1 threshold lets the very first setFire call fire.
        firingTimer=2;
        rec = new Rectangle(x, y, width, height);

        hareket = new Vector3();
        posizyon = new Vector3();

        // Replaces whatever input processor was set before, so only this ship receives drags after
        // construction.
        Gdx.input.setInputProcessor(new BizInput(){
            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                // unproject writes the world point into posizyon and returns it, so hareket and
                // posizyon end up as the same vector; shifting the touch by height in screen
                // pixels puts the ship above the finger, centred on it horizontally.
                hareket=game.cam.unproject(posizyon.set(screenX,screenY-height,0));
                Biz.this.x= hareket.x-width/2;
                Biz.this.y=hareket.y;
                rec.setPosition(Biz.this.x,Biz.this.y);
                return true;
            }

        });


    }

    public void setFire(Sound ses){

        // Limits firing to one volley per 0.1 seconds; calls in between do nothing.
        if(firingTimer>=0.1f){

            firingTimer=0;
            // Bullet x is its left edge; with the ship at x=100, level 0 shoots at 125, level 1 at
            // 100, 125 and 150, and level 2 adds 75 and 175. Any other level adds no bullets but
            // still resets the timer and plays the sound.
            if(Sabitler.powerLevel==0){
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2,y+height,2));
            }

            else if (Sabitler.powerLevel==1){
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2+25,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2-25,y+height,2));
            }

            else if (Sabitler.powerLevel==2){
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2+25,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2-25,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2+50,y+height,2));
                Waves.getWave().bulletBiz.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil,Texture.class),x+width/2-50,y+height,2));

            }
            ses.play(Sabitler.fxVolume);
        }
    }

    private void update(float dt) {
        // The timer uses the frame delta directly rather than dt; draw passes the same value.
        firingTimer+=Gdx.graphics.getDeltaTime();
        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            y += speed * dt;

        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            y -= speed * dt;

        }
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            x -= speed * dt;

        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            x += speed * dt;

        }

        // Keeps the collision rectangle on the ship after keyboard moves.
        rec.setPosition(x,y);
    }

    public void draw(SpriteBatch batch) {

        update(Gdx.graphics.getDeltaTime());
        timer += Gdx.graphics.getDeltaTime();
        currentFrame = biz.getKeyFrame(timer, true);
        batch.draw(currentFrame, x, y ,width, height);


    }

    public Rectangle getRec() {
        return rec;
    }

    public void setRec(Rectangle rec) {
        this.rec = rec;
    }


    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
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

    /**
     * Scratch vectors for the drag handler's unproject.
     */
    private Vector3 hareket;
    private  Vector3 posizyon;


}
