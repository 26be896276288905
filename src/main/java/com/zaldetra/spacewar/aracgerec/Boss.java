/*
 * Drives a boss enemy: a 120x120 spinning sprite that descends while it is at or above 180 units
 * from the top, then moves sideways between random x targets at random speeds, firing three-bullet
 * spreads by chance. Each draw runs update, which rotates, moves, syncs the sprite and collision
 * rectangle to x and y, then rolls to fire into the shared Waves enemy list. Hit points are only
 * read and set from outside; olduMu reports zero or below.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class Boss {

    private float x;
    private float y;
    private int hitpoints;
    private float width;
    private float height;
    private Sprite boss;
    private Rectangle rec;
    private SpaceWar game;

    private float angle;
    private Array<Vector2> path;
    private Vector2 velocity;
    private float speed = 100;
    private int waypoint = 0;
    private int fireKontrol;


    public Boss(Texture texBoss, float x, float y, int hitpoints, SpaceWar gam) {
        game = gam;
        boss = new Sprite(texBoss);
        this.x = x;
        this.y = y;
        this.hitpoints = hitpoints;
        width = 120.0f;
        height = 120.0f;
        boss.setSize(width, height);
        boss.setPosition(x, y);
        boss.setOriginCenter();
        rec = new Rectangle(x, y, width, height);
        path = new Array<>();
        velocity = new Vector2();
        path.add(new Vector2(x, y));

    }

    public boolean isWaypointReached() {

        // Only the x distance counts; a target is reached when it is within one frame's travel,
        // and waypoint then snaps x onto it rather than passing it.
        return Math.abs(path.get(waypoint).x - x) <= speed * Gdx.graphics.getDeltaTime();

    }

    private void waypoint(float delta) {
        // Only x is moved here; y changes only in update's descent.
        angle = (float) Math.atan2(path.get(waypoint).y - y, path.get(waypoint).x - x);
        velocity.set((float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed);
        x += velocity.x * delta;
        if (isWaypointReached()) {
            speed = MathUtils.random(100, 500);
            x = path.get(waypoint).x;
            // The path starts as the spawn point, reached at once; each time the last point is
            // passed a new random x is inserted at index 0, so the route grows by one point per
            // pass: [spawn], then [r1, spawn], then [r2, r1, spawn], walked from the front each
            // time.
            if (waypoint + 1 >= path.size) {
                waypoint = 0;
                path.insert(waypoint, new Vector2(MathUtils.random(0.0f, SpaceWar.ScreenWidth - width), y));
            } else {
                waypoint++;
            }
        }
    }

    public boolean olduMu() {

        return hitpoints <= 0;

    }

    public void setFire() {

        // A roll of 1 to 500 fires on 10 or below, about a 2% chance each frame.
        fireKontrol = MathUtils.random(1, 500);

        if (fireKontrol <= 10) {
            Waves.getWave().bulletEnemy.add(new Bullet(game.asset.manager.get(AssetYollari.bulletPembe, Texture.class), x + width / 2, y + height / 2, 3));
            Waves.getWave().bulletEnemy.add(new Bullet(game.asset.manager.get(AssetYollari.bulletPembe, Texture.class), x + width, y + height / 2, 3));
            Waves.getWave().bulletEnemy.add(new Bullet(game.asset.manager.get(AssetYollari.bulletPembe, Texture.class), x, y + height / 2, 3));
            game.laser1.play(Sabitler.fxVolume);
        }

    }

    public void update(float delta) {

        boss.rotate(50.0f * Gdx.graphics.getDeltaTime());

        if (y >= SpaceWar.ScreenHeight - 180) {

            y -= speed * delta;

        }

        waypoint(delta);
        boss.setPosition(x, y);
        rec.setPosition(x, y);
        setFire();

    }

    public void draw(SpriteBatch batch) {
        update(Gdx.graphics.getDeltaTime());
        boss.draw(batch);

    }

    public Rectangle getRec() {
        return rec;
    }

    public void setRec(Rectangle rec) {
        this.rec = rec;
    }

    public int getHitpoints() {
        return hitpoints;
    }

    public void setHitpoints(int hitpoints) {
        this.hitpoints = hitpoints;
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
