/*
 * Models a single 10x10 projectile that moves vertically at 500 units per second and reports when
 * it should be removed; its rectangle is used for hit tests, and setVurdu marks a hit.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.zaldetra.spacewar.SpaceWar;

public class Bullet {

    private float x;
    private float y;
    /**
     * Direction code: 1 and 3 move down, 2 moves up, and any other value leaves the bullet in
     * place.
     */
    private int dusman;
    private Texture texture;
    private float width;
    private float height;
    private float speed;
    private boolean vurulma;
    private Rectangle rec;




    public Bullet(Texture texture ,float x, float y, int dusman) {
     this.x=x;
     this.y=y;
     this.dusman=dusman;
     this.texture=texture;
     height=10;
     width=10;
     vurulma=false;
     rec=new Rectangle(this.x,this.y,width,height);
     speed=500;


    }

    // Returns true when the bullet has left the screen or hit something and should be removed
    public boolean update() {

        if (dusman == 1) {
            y -= speed * Gdx.graphics.getDeltaTime();
        } else if(dusman == 2) {
            y += speed * Gdx.graphics.getDeltaTime();
        }else if(dusman == 3) {
            y -= speed * Gdx.graphics.getDeltaTime();
        }

        rec.setPosition(x,y);

        // Removal bounds: x below -10 or above 600 (480 + 480/4), y below -10 or above 1066, since
        // 800/3 is 266 in integer division.
        if (x < -width || x > SpaceWar.ScreenWidth+SpaceWar.ScreenWidth/4 || y < -height  || y > SpaceWar.ScreenHeight+SpaceWar.ScreenHeight/3 || isVurdu()) {
            return true;
        }

        return false;

    }

    public void draw(SpriteBatch batch){

        batch.draw(texture,x,y,width,height);

    }

    public Rectangle getRec() {
        return rec;
    }

    public void setRec(Rectangle rec) {
        this.rec = rec;
    }

    public boolean isVurdu() {
        return vurulma;
    }

    /**
     * Passing true makes the next update return true.
     */
    public void setVurdu(boolean vurulma) {
        this.vurulma = vurulma;
    }

}
