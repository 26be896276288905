/*
 * A shield around the player's ship, kept as a sprite and a collision circle. update moves both to
 * the given point and resizes the circle, while the sprite keeps the size set at construction.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class Shield  {
    private Sprite shield;
    private float x,y,r,timeState=0.0f;
    private Circle c;
    public Shield(float x,float y,float r,SpaceWar game) {
        this.x=x; this.y=y;
        this.r=r;
        shield=new Sprite(game.asset.manager.get(AssetYollari.gemiShield,Texture.class));
        shield.setPosition(x,y);
        shield.setSize(r,r);
        // The circle is centered on (x, y) with radius r, while the sprite has its corner at that
        // point and a side of length r.
        c=new Circle(x,y,r);


    }
    public void update(float x,float y,float r){
    this.x=x; this.y=y;
    this.r=r;
    shield.setPosition(x,y);
    c.set(x,y,r);
    }
    public void draw(SpriteBatch batch){

    }

    public Circle getC() {
        return c;
    }

    public void setC(Circle c) {
        this.c = c;
    }
}
