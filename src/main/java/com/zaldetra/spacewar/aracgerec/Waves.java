/*
 * Manages the game's moving objects: seven enemy groups, a boss list, enemy and player bullets,
 * power-ups, Patlama effects and shields, all held in public lists of one shared instance reached
 * through getWave. getWaveSeviyesi refills the seven groups when all of them are empty and spawns
 * a boss once Sabitler.waveNumber is 10. levels sets the hit points that later spawns read from
 * Sabitler. Callers prune enemies that left the screen with disariKontrol and resolve player
 * bullets with collision and bossCollision, which draw hit smoke and so need an open SpriteBatch.
 * A boss kill raises Sabitler.level and sets Sabitler.waveNumber back to 0; resetGame empties
 * every list.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

import java.util.ArrayList;

public class Waves {

    /**
     * Seven enemy groups that getWaveSeviyesi fills together with the same count each; a group
     * differs from the others only in the atlas and the Sabitler hit-point value its enemies are
     * built with.
     */
    public  ArrayList<Enemy> enemy1 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy2 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy3 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy4 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy5 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy6 = new ArrayList<Enemy>();
    public  ArrayList<Enemy> enemy7 = new ArrayList<Enemy>();
    /**
     * Holds at most one Boss when filled by getWaveSeviyesi, since it adds one only while this
     * list is empty; bossCollision removes it once it is dead.
     */
    public  ArrayList<Boss> boss = new ArrayList<Boss>();

    /**
     * Enemy bullets; shieldleDusmanBulletinYokEdilmesi removes those that touch a shield.
     */
    public  ArrayList<Bullet> bulletEnemy = new ArrayList<Bullet>();
    /**
     * Player bullets tested against enemies and the boss; collision and bossCollision only flag a
     * hit with setVurdu(true) and never remove from this list.
     */
    public  ArrayList<Bullet> bulletBiz = new ArrayList<Bullet>();
    /**
     * Filled by collision when a killed enemy drops a power-up.
     */
    public  ArrayList<PowerUp> powerUp = new ArrayList<PowerUp>();
    /**
     * Gets an entry for every enemy or boss removed on death and for every enemy bullet a shield
     * destroys.
     */
    public  ArrayList<Patlama> patlama = new ArrayList<Patlama>();
    public  ArrayList<Shield> shield=new ArrayList<Shield>();
    /**
     * Shared instance created lazily by getWave; it is public, so it can also be replaced
     * directly, and the implicit public constructor still allows other instances.
     */
    public static Waves wave;
    /**
     * Enemies per group for the current wave; it keeps its last value, 0 before the first set,
     * when getWaveSeviyesi gets a wave outside 1 to 6.
     */
    private int dusmanSayisi;




    /**
     * Chooses a per-group count from the wave number, then spawns seven groups of that size or the
     * boss. The ranges are inclusive, so wave 3 picks 8 to 11, and with 9 one refill creates 63
     * enemies. The parameter wave hides the static field of the same name, and the spawn decision
     * uses Sabitler.waveNumber, not this parameter.
     */
    public  void getWaveSeviyesi(int wave,SpaceWar game) {


        if (wave == 1)
            dusmanSayisi = MathUtils.random(3, 5);
        else if (wave == 2)
            dusmanSayisi = MathUtils.random(5, 8);
        else if (wave == 3)
            dusmanSayisi = MathUtils.random(8, 11);
        else if (wave == 4)
            dusmanSayisi = MathUtils.random(11, 13);
        else if (wave == 5)
            dusmanSayisi = MathUtils.random(13, 15);
        else if (wave == 6)
            dusmanSayisi = MathUtils.random(15, 20);
        // A refill happens only when bosKontrol finds all seven groups empty, so a call while any
        // enemy remains adds nothing. The else branch spawns the boss when waveNumber is exactly
        // 10 even if enemies are still alive; above 10 neither branch runs.
        if (bosKontrol() && Sabitler.waveNumber<10) {
            for (int i = 0; i < dusmanSayisi; i++) {
                // Each enemy is given the current Sabitler hit-point value at creation, so values
                // set later by levels reach only enemies created afterwards.
                enemy1.add(new Enemy(game.asset.manager.get(AssetYollari.enemyMavi, TextureAtlas.class), Sabitler.hitPointEnemy1,game));
            }
            for (int i = 0; i < dusmanSayisi; i++) {
                enemy2.add(new Enemy(game.asset.manager.get(AssetYollari.enemyKirmiziUzayliGemi, TextureAtlas.class), Sabitler.hitPointEnemy2,game));
            }
            for (int i = 0; i < dusmanSayisi; i++) {
                enemy3.add(new Enemy(game.asset.manager.get(AssetYollari.enemyMaviUzayliGemi, TextureAtlas.class), Sabitler.hitPointEnemy3,game));
            }
            for (int i = 0; i < dusmanSayisi; i++) {
                enemy4.add(new Enemy(game.asset.manager.get(AssetYollari.enemySmallKirmiziGemi, TextureAtlas.class), Sabitler.hitPointEnemy4,game));
            }
            for (int i = 0; i < dusmanSayisi; i++) {
                enemy5.add(new Enemy(game.asset.manager.get(AssetYollari.enemySmallMaviGemi, TextureAtlas.class), Sabitler.hitPointEnemy5,game));
            }
            for (int i = 0; i < dusmanSayisi; i++) {
                // Groups 3 and 6 use the same atlas, as do groups 1 and 7; only their hit-point
                // values tell them apart.
                enemy6.add(new Enemy(game.asset.manager.get(AssetYollari.enemyMaviUzayliGemi, TextureAtlas.class),Sabitler.hitPointEnemy6,game));

            }
            for (int i = 0; i < dusmanSayisi; i++) {
                enemy7.add(new Enemy(game.asset.manager.get(AssetYollari.enemyMavi, TextureAtlas.class), Sabitler.hitPointEnemy7,game));
            }
        } else if (Sabitler.waveNumber==10 &&boss.isEmpty()) {
            // The texture comes from the asset manager, which must already have it loaded when
            // this branch runs.
            boss.add(new Boss(game.asset.manager.get(AssetYollari.boss1,Texture.class),180,1000,Sabitler.hitPointboss1,game));
        }

    }
    /**
     * Drops enemies whose isDisariCiktiMi reports true from each of the seven groups; the boss
     * list is not checked.
     */
    public  void disariKontrol() {
        for (int i = 0; i < enemy1.size(); i++) {
            if (enemy1.get(i).isDisariCiktiMi())
                enemy1.remove(i--);
        }
        for (int i = 0; i < enemy2.size(); i++) {
            if (enemy2.get(i).isDisariCiktiMi())
                enemy2.remove(i--);
        }
        for (int i = 0; i < enemy3.size(); i++) {
            if (enemy3.get(i).isDisariCiktiMi())
                enemy3.remove(i--);
        }
        for (int i = 0; i < enemy4.size(); i++) {
            if (enemy4.get(i).isDisariCiktiMi())
                enemy4.remove(i--);
        }
        for (int i = 0; i < enemy5.size(); i++) {
            if (enemy5.get(i).isDisariCiktiMi())
                enemy5.remove(i--);
        }
        for (int i = 0; i < enemy6.size(); i++) {
            if (enemy6.get(i).isDisariCiktiMi())
                enemy6.remove(i--);
        }
        for (int i = 0; i < enemy7.size(); i++) {
            if (enemy7.get(i).isDisariCiktiMi())
                enemy7.remove(i--);
        }

    }

    /**
     * Only the seven enemy groups count here; a living boss does not make this false.
     */
    public boolean bosKontrol() {
        if (enemy1.isEmpty() && enemy2.isEmpty() && enemy3.isEmpty() && enemy4.isEmpty() && enemy5.isEmpty() && enemy6.isEmpty() && enemy7.isEmpty())
            return true;
        else
            return false;
    }
    /**
     * For every player bullet overlapping a boss, flags the bullet and either subtracts
     * Sabitler.atesGucu or, if the boss is already dead, removes it. Death is acted on only in a
     * later overlap: the hit that brings hit points down leaves the boss in the list until another
     * bullet touches it. batch.draw requires the SpriteBatch to be between begin and end.
     */
    public  void bossCollision(SpriteBatch batch,SpaceWar game){
        for (int i = 0; i < bulletBiz.size(); i++) {
            for (int j = 0; j < boss.size(); j++) {
                if (bulletBiz.get(i).getRec().overlaps(boss.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!boss.get(j).olduMu()) {
                        boss.get(j).setHitpoints(boss.get(j).getHitpoints() - Sabitler.atesGucu);

                        // Smoke is drawn one boss height below the rectangle's y, at the boss's
                        // own width and height.
                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), boss.get(j).getRec().x, boss.get(j).getRec().y - boss.get(j).getRec().height, boss.get(j).getRec().width, boss.get(j).getRec().height);
                    } else if (boss.get(j).olduMu()) {
                        Boss e = boss.get(j);
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        // Stepping j back after the removal keeps the inner loop from skipping the
                        // next boss.
                        boss.remove(j);
                        j--;
                        // Raising the level and zeroing waveNumber takes the game below the boss
                        // threshold of 10, so getWaveSeviyesi can refill the enemy groups again.
                        Sabitler.level++;
                        Sabitler.waveNumber=0;
                    }
                }
            }
        }
    }

    /**
     * Runs the same hit test as bossCollision for each player bullet against all seven groups in
     * order, using isDead and setHitPoints. A killed enemy may drop a power-up, always leaves a
     * Patlama at its position and is removed. A bullet is not stopped after a hit, so within one
     * call it can damage several enemies in one or more groups.
     */
    public  void collision(SpriteBatch batch,SpaceWar game) {
        for (int i = 0; i < bulletBiz.size(); i++) {
            for (int j = 0; j < enemy1.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy1.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy1.get(j).isDead()) {
                        enemy1.get(j).setHitPoints(enemy1.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy1.get(j).getRec().x, enemy1.get(j).getRec().y - enemy1.get(j).getRec().height, enemy1.get(j).getRec().width, enemy1.get(j).getRec().height);
                    } else if (enemy1.get(j).isDead()) {
                        Enemy e = enemy1.get(j);
                        // This range is 0 to 1000, as in the other groups. PowerUp 1 drops on 6 of
                        // 1001 values (about 0.6%) and PowerUp 2 on 15 (about 1.5%).
                        double rnd = MathUtils.random(0, 1000);
                        // MathUtils.random(int, int) returns an int that is widened to double; for
                        // example 3 gives PowerUp 1, 12 gives PowerUp 2, and 21 or more gives no
                        // drop.
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        // The Patlama is added whether or not a power-up dropped.
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy1.remove(j);
                        // j is stepped back so the enemy that shifted into slot j is still tested
                        // against this bullet.
                        j--;
                    }
                }
            }
            // Groups 2 to 7 repeat group 1's logic on their own list, so a change to damage or
            // drop rules must be made in every block.
            for (int j = 0; j < enemy2.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy2.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy2.get(j).isDead()) {
                        enemy2.get(j).setHitPoints(enemy2.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy2.get(j).getRec().x, enemy2.get(j).getRec().y - enemy2.get(j).getRec().height, enemy2.get(j).getRec().width, enemy2.get(j).getRec().height);
                    } else if (enemy2.get(j).isDead()) {
                        Enemy e = enemy2.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy2.remove(j);
                        j--;
                    }
                }
            }
            for (int j = 0; j < enemy3.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy3.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy3.get(j).isDead()) {
                        enemy3.get(j).setHitPoints(enemy3.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy3.get(j).getRec().x, enemy3.get(j).getRec().y - enemy3.get(j).getRec().height, enemy3.get(j).getRec().width, enemy3.get(j).getRec().height);
                    } else if (enemy3.get(j).isDead()) {
                        Enemy e = enemy3.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy3.remove(j);
                        j--;
                    }
                }
            }
            for (int j = 0; j < enemy4.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy4.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy4.get(j).isDead()) {
                        enemy4.get(j).setHitPoints(enemy4.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy4.get(j).getRec().x, enemy4.get(j).getRec().y - enemy4.get(j).getRec().height, enemy4.get(j).getRec().width, enemy4.get(j).getRec().height);
                    } else if (enemy4.get(j).isDead()) {
                        Enemy e = enemy4.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy4.remove(j);
                        j--;
                    }
                }
            }
            for (int j = 0; j < enemy5.size(); j++) {
                if (bulletBiz.get(i).getRec().overlaps(enemy5.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy5.get(j).isDead()) {
                        enemy5.get(j).setHitPoints(enemy5.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy5.get(j).getRec().x, enemy5.get(j).getRec().y - enemy5.get(j).getRec().height, enemy5.get(j).getRec().width, enemy5.get(j).getRec().height);
                    } else if (enemy5.get(j).isDead()) {
                        Enemy e = enemy5.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy5.remove(j);
                        j--;
                    }
                }
            }
            for (int j = 0; j < enemy6.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy6.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy6.get(j).isDead()) {
                        enemy6.get(j).setHitPoints(enemy6.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy6.get(j).getRec().x, enemy6.get(j).getRec().y - enemy6.get(j).getRec().height, enemy6.get(j).getRec().width, enemy6.get(j).getRec().height);
                    } else if (enemy6.get(j).isDead()) {
                        Enemy e = enemy6.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));


                        enemy6.remove(j);
                        j--;
                    }
                }
            }
            for (int j = 0; j < enemy7.size(); j++) {

                if (bulletBiz.get(i).getRec().overlaps(enemy7.get(j).getRec())) {
                    bulletBiz.get(i).setVurdu(true);
                    if (!enemy7.get(j).isDead()) {
                        enemy7.get(j).setHitPoints(enemy7.get(j).getHitPoints() - Sabitler.atesGucu);

                        batch.draw(game.asset.manager.get(AssetYollari.dumanVurma,Texture.class), enemy7.get(j).getRec().x, enemy7.get(j).getRec().y - enemy7.get(j).getRec().height, enemy7.get(j).getRec().width, enemy7.get(j).getRec().height);
                    } else if (enemy7.get(j).isDead()) {
                        Enemy e = enemy7.get(j);
                        double rnd = MathUtils.random(0, 1000);
                        if (rnd <= 5)
                            powerUp.add(new PowerUp(1, e.getX(), e.getY(),game));
                        else if (rnd > 5 && rnd <= 20)
                            powerUp.add(new PowerUp(2, e.getX(), e.getY(),game));
                        patlama.add(new Patlama(e.getX(), e.getY(),game));

                        enemy7.remove(j);
                        j--;
                    }
                }
            }

        }
    }
    /**
     * Destroys every enemy bullet whose rectangle overlaps the shape from s.getC(), leaving a
     * Patlama at the bullet rectangle's x and y; s is the shield passed in, not an entry of the
     * shield list.
     */
    public  void shieldleDusmanBulletinYokEdilmesi(Shield s,SpaceWar game){

        for(int i=0;i<bulletEnemy.size();i++){
            if(Intersector.overlaps(s.getC(),bulletEnemy.get(i).getRec())){
                patlama.add(new Patlama(bulletEnemy.get(i).getRec().x,bulletEnemy.get(i).getRec().y,game));

                // Stepping i back after the removal stops the bullet that shifted into slot i from
                // being skipped.
                bulletEnemy.remove(i);
                i--;
            }
        }
    }
    /**
     * Draws a separate random base for each group, so groups differ even within one level; at
     * level 2 an enemy group gets 400 to 1000 and the boss 10000 to 20000, and level 0 gives 0 to
     * all. Enemies already built keep the values they were given, so only spawns after this call
     * see the new numbers.
     */
    public  void levels(int level){

            Sabitler.hitPointEnemy1 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy2 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy3 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy4 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy5 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy6 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointEnemy7 = MathUtils.random(200, 500) * level;
            Sabitler.hitPointboss1=MathUtils.random(5000, 10000) * level;
    }
    /**
     * Empties every list this class holds; dusmanSayisi and the Sabitler counters such as level
     * and waveNumber are left as they are.
     */
    public void resetGame(){
        bulletBiz.clear();
        bulletEnemy.clear();
        enemy1.clear();
        enemy2.clear();
        enemy3.clear();
        enemy4.clear();
        enemy5.clear();
        enemy6.clear();
        enemy7.clear();
        patlama.clear();
        powerUp.clear();
        boss.clear();
        shield.clear();
    }
    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static Waves getWave(){
        if(wave==null){
            wave=new Waves();
        }
        return wave;
    }


}
