/*
 * A collectable item that falls straight down at 100 units per second from the point where it was
 * created, animating as it falls. Its type, 1, 2 or 3, selects the atlasCan, atlasBullet or
 * atlasSuperGuc frames. The rectangle moves with the item, so callers can test pickup through
 * getRec and use getType to decide which effect to apply.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class PowerUp {
    private int type,speed;
    private float timeState=0.0f,x,y,width,height;
    private TextureRegion currentFrame;
    private Animation<TextureRegion> power;
    private Rectangle rec;
    public PowerUp(int type,float x,float y,SpaceWar game){
        this.type=type;
        this.x=x; this.y=y;
        currentFrame=new TextureRegion();
        if (type==1){
            power=new Animation(1/10f,game.asset.manager.get(AssetYollari.atlasCan,TextureAtlas.class).getRegions());
        }else if (type==2){
            power=new Animation(1/10f,game.asset.manager.get(AssetYollari.atlasBullet,TextureAtlas.class).getRegions());
        }else if (type==3){
            power=new Animation(1/10f,game.asset.manager.get(AssetYollari.atlasSuperGuc,TextureAtlas.class).getRegions());
        }
        // The item is drawn and hit-tested as a 30 by 30 box.
        width=30f; height=30;
        speed=100;
        rec=new Rectangle(x,y,width,height);

    }
    public void update(){
        // Movement scales with frame time; at 60 frames per second each frame moves the item about
        // 1.7 units.
        y-=speed * Gdx.graphics.getDeltaTime();

        rec.setPosition(x,y);
    }

    public void draw(SpriteBatch batch){
        // A single draw call advances the clock, moves the item and then picks the looping frame
        // for the new time.
        timeState+= Gdx.graphics.getDeltaTime();
        update();
        currentFrame=power.getKeyFrame(timeState,true);
        batch.draw(currentFrame,x,y,width,height);
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Rectangle getRec() {
        return rec;
    }
    public void setRec(Rectangle rec) {
        this.rec = rec;
    }
}
