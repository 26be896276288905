/*
 * An enemy ship that appears above the top of the screen, flies through a random list of
 * waypoints, then climbs back to its spawn height. Each draw call advances the animation clock,
 * moves the ship one step toward its current waypoint, moves the hit rectangle to the new spot,
 * rolls a chance to fire, and then renders the frame. Callers read hit points, position and the
 * rectangle for collisions and removal.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class Enemy {
    /**
     * speed is in units per second and is drawn again between 100 and 500 at each reached
     * waypoint; waypoint is the index into path of the current target.
     */
    private int speed=300,waypoint=0,hitPoints,fireKontrol;
    private float timeState=0.0f,x,y,width,height,angle;
    private Rectangle rec;
    /**
     * ekran holds the spawn point, half a screen height above the top edge; only its y is read, as
     * the exit line.
     */
    private Vector2 ekran,velocity;

    private Animation<TextureRegion> animEnemy;
    private TextureRegion currentRegion;
    private Array<Vector2> path;
    private SpaceWar game;

    public Enemy( TextureAtlas enemy, int hitPoints,SpaceWar gam) {
        this.hitPoints=hitPoints;
        game=gam;
        // Each atlas region is shown for a tenth of a second, and draw loops the sequence.
        animEnemy=new Animation( 1/10f,enemy.getRegions());
        currentRegion=new TextureRegion();
        x=SpaceWar.ScreenWidth/2; y=(SpaceWar.ScreenHeight+SpaceWar.ScreenHeight/2);
        width=50f; height=50f;
        rec=new Rectangle(x,y,width,height);
        ekran=new Vector2(SpaceWar.ScreenWidth/2,(SpaceWar.ScreenHeight+SpaceWar.ScreenHeight/2));
        velocity=new Vector2();
        path=new Array<Vector2>();
        // Waypoints span from a quarter screen width left of the edge to a quarter width right of
        // it, and from a quarter of the height up to the top. The loop bound is a fresh random
        // draw on each pass.
        for (int i=0;i< MathUtils.random(20,50);i++){
            path.add(new Vector2(MathUtils.random(0-SpaceWar.ScreenWidth/4, SpaceWar.ScreenWidth+SpaceWar.ScreenWidth/4),MathUtils.random(SpaceWar.ScreenHeight/4,SpaceWar.ScreenHeight)));

        }

    }
    public void setFire(){
        // The ship fires when the roll is 10 or less out of 5000, a 0.2% chance per frame; at 60
        // frames per second that is about one shot every eight seconds. The bullet starts at the
        // ship's horizontal center and top edge.
        fireKontrol=MathUtils.random(1,5000);
        if (fireKontrol<=10){
            Waves.getWave().bulletEnemy.add(new Bullet(game.asset.manager.get(AssetYollari.bulletSari, Texture.class),x+width/2,y+height,1));
            game.laser1.play(Sabitler.fxVolume);
        }

    }
    public boolean isDead(){
        return hitPoints<=0;
    }
    /**
     * A waypoint counts as reached when the ship is within one frame's travel on both axes. At
     * speed 300 and 1/60 s that is 5 units each way, so a step that lands close is caught before
     * the next one would pass it.
     */
    public boolean isWaypointReached(){
        return Math.abs(path.get(waypoint).x-x)<=speed* Gdx.graphics.getDeltaTime() && Math.abs(path.get(waypoint).y-y)<=speed* Gdx.graphics.getDeltaTime();
    }

    private void waypoint(float delta){
        // The heading comes from atan2 of the offset to the target, and velocity is that unit
        // direction times speed.
        angle=(float)Math.atan2(path.get(waypoint).y-y,path.get(waypoint).x-x);
        velocity.set((float)Math.cos(angle)*speed,(float)Math.sin(angle)*speed);
        x+=velocity.x*delta;
        y+=velocity.y*delta;


        if (isWaypointReached()){
            speed=MathUtils.random(100,500);

            // The ship snaps exactly onto the waypoint, so the next leg starts from it and not
            // from a point just short of it.
            x=path.get(waypoint).x;
            y=path.get(waypoint).y;
            // After the last waypoint, index 0 is replaced with the spawn point, so the ship flies
            // back up above the screen. Reaching that point moves the index to 1.
            if (waypoint+1>=path.size){
                waypoint=0;
                path.set(waypoint,new Vector2(SpaceWar.ScreenWidth/2,(SpaceWar.ScreenHeight+SpaceWar.ScreenHeight/2)));
            }else {
                waypoint++;
            }

        }
        
    }
    /**
     * The spawn point has this same height. A new enemy is still on waypoint 0 there, so only one
     * that has come back at the end of its path counts as out.
     */
    public boolean isDisariCiktiMi(){
        return waypoint>0 && y>=ekran.y;

    }
    /**
     * Position is updated before the rectangle, so collisions use this frame's location.
     */
    private void update(float delta){
        timeState+=delta;
        waypoint(delta);
        rec.setPosition(x,y);
        setFire();



    }

    public void draw(SpriteBatch batch){
        update(Gdx.graphics.getDeltaTime());
        currentRegion=animEnemy.getKeyFrame(timeState,true);
        // The frame is rotated 180 degrees about its center, with the origin at half the width and
        // height, so the sprite points downward.
        batch.draw(currentRegion,x,y,width/2,height/2,width,height,1,1,180);





    }



    public int getHitPoints() {
        return hitPoints;
    }
    public void setHitPoints(int hitPoints) {
        this.hitPoints = hitPoints;
    }

    public Rectangle getRec() {
        return rec;
    }
    public void setRec(Rectangle rec) {
        this.rec = rec;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
