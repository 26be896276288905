/*
 * Runs the play screen. Each render first calls update, which advances the current wave through
 * the Waves singleton. update also removes finished bullets, explosions and fallen power-ups, and
 * applies pickups and enemy hits to the player ship. Then the batch draws the world with game.cam,
 * and Waves runs its enemy and boss collision while the batch is open. The stage draws the fading
 * wave and level banner last, on top. Game progress lives in static Sabitler fields shared with
 * other screens. Back or Escape saves the level, wave, power level and lives through Kayit before
 * returning to the menu.
 */
package com.zaldetra.spacewar.ekranlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.aracgerec.Background;
import com.zaldetra.spacewar.aracgerec.Biz;
import com.zaldetra.spacewar.aracgerec.Boss;
import com.zaldetra.spacewar.aracgerec.Bullet;
import com.zaldetra.spacewar.aracgerec.Enemy;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.aracgerec.Patlama;
import com.zaldetra.spacewar.aracgerec.PowerUp;
import com.zaldetra.spacewar.aracgerec.UstEkran;
import com.zaldetra.spacewar.aracgerec.Waves;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class OyunEkrani implements Screen {

	private SpaceWar game;
	private Stage stage;
	private SpriteBatch batch;
	private Biz biz;
	private Background background;
	private String stVurgu, stLevel;
	private Label lblvurgu, lblLevel;
	private Table table;
	private Label.LabelStyle style;
	private UstEkran ustEkran;
	/**
	 * Each holds the result of the last Bullet.update call, where true means that bullet is
	 * removed this frame.
	 */
	private boolean removeBizBullet, removeEnemyBullet;
	
	
	public OyunEkrani(SpaceWar gam) {
		this.game = gam;
	}
	
	@Override
	public void show() {
		Gdx.input.setCatchBackKey(true);
		// Each show builds a new stage and batch, so the ones from the last show are freed first.
		if (stage != null) {
			stage.dispose();
			batch.dispose();
		}
		stage = new Stage(new StretchViewport(SpaceWar.ScreenWidth, SpaceWar.ScreenHeight, game.cam));
		Gdx.input.setInputProcessor(stage);
		
		batch = new SpriteBatch();
		background = new Background();
		
		table = new Table();
		table.setFillParent(true);
		// The banner table takes no touches, so it never blocks input meant for the stage.
		table.setTouchable(Touchable.disabled);

		style = new LabelStyle();
		style.font = game.menuFont;
		
		lblvurgu = new Label(getStVurgu(), style);
		// Banner animation: the label turns invisible, then fades in over 2 seconds while scaling
		// to 10 times its size, then fades out over 2 seconds.
		lblvurgu.addAction(Actions.sequence(Actions.alpha(0f), Actions.parallel(Actions.fadeIn(2f), Actions.scaleTo(10f, 10f)), Actions.fadeOut(2f)));
		
		lblLevel = new Label(getStLevel(), style);			
		lblLevel.addAction(Actions.sequence(Actions.alpha(0f), Actions.parallel(Actions.fadeIn(2f), Actions.scaleTo(10f, 10f)), Actions.fadeOut(2f)));
		
		// 25 is subtracted from half the screen width, so the ship starts at (ScreenWidth/2-25,
		// 100). A hit puts the ship back at the same place.
		biz = new Biz(SpaceWar.ScreenWidth/2-25, 100, game);
		ustEkran = new UstEkran(30, SpaceWar.ScreenHeight-40, game);
		table.add(lblLevel).row();
		table.add(lblvurgu).padTop(50);
		
		stage.addActor(table);
	}
	
	private void update(float delta) {
		// levels and getWaveSeviyesi run every frame, not only when a wave changes. They take the
		// current Sabitler level and wave.
		Waves.getWave().levels(Sabitler.level);
		Waves.getWave().getWaveSeviyesi(Sabitler.waveNumber, game);
		Waves.getWave().disariKontrol();
		for (int i=0; i<Waves.getWave().bulletEnemy.size(); i++) {
			removeEnemyBullet = Waves.getWave().bulletEnemy.get(i).update();
			if (removeEnemyBullet) {
				// After a removal, the next element shifts down to index i. The i-- makes the loop
				// check that index again, so no element is skipped. The loops below do the same.
				Waves.getWave().bulletEnemy.remove(i);
				i--;
			}
		}
		for (int i=0; i<Waves.getWave().bulletBiz.size(); i++) {
			removeBizBullet = Waves.getWave().bulletBiz.get(i).update();
			if (removeBizBullet) {
				Waves.getWave().bulletBiz.remove(i);
				i--;
			}
		}
		for (int i=0; i<Waves.getWave().powerUp.size(); i++) {
			// A power-up is dropped once its y falls below -50.
			if (Waves.getWave().powerUp.get(i).getY() < -50) {
				Waves.getWave().powerUp.remove(i);
				i--;
			}
		}
		for (int i=0; i<Waves.getWave().patlama.size(); i++) {
			if (Waves.getWave().patlama.get(i).getPatlama().isAnimationFinished(Waves.getWave().patlama.get(i).getTimeState())) {
				Waves.getWave().patlama.remove(i);
				i--;
			}
		}
		biz.setFire(game.laserAtes);
		for (int i=0; i<Waves.getWave().powerUp.size(); i++) {
			if (Waves.getWave().powerUp.get(i).getRec().overlaps(biz.getRec())){
				if (Waves.getWave().powerUp.get(i).getType() == 1) {
					// A type 1 pickup adds a life. canSayisiResume copies the count so it can be
					// saved when the player leaves.
					Sabitler.canSayisi++;
					Sabitler.canSayisiResume = Sabitler.canSayisi;
				}
				else if(Waves.getWave().powerUp.get(i).getType() == 2) {
					if (Sabitler.powerLevel < 2) {
						// A type 2 pickup raises powerLevel by one up to 2. For example, 1 becomes
						// 2, and further pickups leave it at 2.
						Sabitler.powerLevel += 1;
					} else {
						Sabitler.powerLevel = 2;
					}
				}
				Waves.getWave().powerUp.remove(i);
				i--;
			}
		}
		for (int i=0; i<Waves.getWave().bulletEnemy.size(); i++) {
			if (biz.getRec().overlaps(Waves.getWave().bulletEnemy.get(i).getRec())) {
				// Any enemy bullet touching the ship moves the ship back to its start position
				// before lives are checked.
				biz.setX(SpaceWar.ScreenWidth/2-25);
				biz.setY(100);
				// With no lives left, the game returns to level 1, wave 1 and power 0. The
				// first-game flag is saved as false, and the menu is shown.
				if (Sabitler.canSayisi <= 0) {
					Waves.getWave().resetGame();
					Sabitler.level = 1;
					Sabitler.waveNumber=1;
					Sabitler.powerLevel = 0;
					Sabitler.ilkOyunaGirildiMi = false;
					Kayit.getKayit().ilkOyunaGirildiMiKayit(Sabitler.ilkOyunaGirildiMi);
					game.setScreen(game.menuEkrani);
				} else if (Sabitler.canSayisi > 0) {
					Sabitler.canSayisi-=1;
					Sabitler.canSayisiResume = Sabitler.canSayisi;
					Waves.getWave().resetGame();
					// With lives left, one is spent and the wave is reset. waveNumber drops by
					// one, for example from 4 to 3.
					Sabitler.waveNumber -= 1;
				}
			}
		}
		// The background moves down 50 units per second. At 60 frames per second, delta is about
		// 0.0167, so each frame moves it about 0.83 units.
		background.setY(background.getY()-50*delta);
		// From wave 10 on, the banner shows BOSS and the wave line is blank. Below wave 10, it
		// shows the wave and level numbers.
		if (Sabitler.waveNumber >= 10) {
			setStVurgu("");
			setStLevel("BOSS");
		} else {
			setStVurgu("Wave "+Sabitler.waveNumber);
			setStLevel("Level "+Sabitler.level);
		}
		
		lblvurgu.setText(getStVurgu());
		lblLevel.setText(getStLevel());
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		update(delta);
		
		// The batch uses the same game.cam as the stage viewport, so world sprites and the banner
		// share one coordinate space.
		batch.setProjectionMatrix(game.cam.combined);
		batch.begin();
		background.draw(batch);
		biz.draw(batch);
		ustEkran.draw(batch);
		for (Bullet bullet : Waves.getWave().bulletBiz) {
			bullet.draw(batch);
		}
		// collision and bossCollision get the batch while it is open, between begin and end.
		Waves.getWave().collision(batch, game);
		Waves.getWave().bossCollision(batch, game);
		// Each time bosKontrol is true below wave 10, the wave count goes up by one and the banner
		// animation runs again. At wave 10 the count stops going up here.
		if (Waves.getWave().bosKontrol() && Sabitler.waveNumber < 10) {
			Sabitler.waveNumber++;
			lblvurgu.addAction(Actions.sequence(Actions.alpha(0f), Actions.parallel(Actions.fadeIn(2f), Actions.scaleTo(10f, 10f)), Actions.fadeOut(2f)));
			lblLevel.addAction(Actions.sequence(Actions.alpha(0f), Actions.parallel(Actions.fadeIn(2f), Actions.scaleTo(10f, 10f)), Actions.fadeOut(2f)));
		}
		for (Bullet bullet : Waves.getWave().bulletEnemy) {
			bullet.draw(batch);
		}
		for (PowerUp powerUp : Waves.getWave().powerUp) {
			powerUp.draw(batch);
		}
		for (Patlama patlama : Waves.getWave().patlama) {
			patlama.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy1) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy2) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy3) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy4) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy5) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy6) {
			enemy.draw(batch);
		}
		for (Enemy enemy : Waves.getWave().enemy7) {
			enemy.draw(batch);
		}
		for (Boss boss : Waves.getWave().boss) {
			boss.draw(batch);
		}
		
		batch.end();
		// The stage is drawn after batch.end, so the banner always appears over the game sprites.
		stage.act(delta);
		stage.draw();
		if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
			// Progress is saved before leaving, so it can be resumed later. Lives are saved from
			// canSayisiResume, which the pickup and hit code keep equal to canSayisi.
			Kayit.getKayit().levelKayit(Sabitler.level);
			Kayit.getKayit().waveKayit(Sabitler.waveNumber);
			Kayit.getKayit().powerLevelKayit(Sabitler.powerLevel);
			Kayit.getKayit().canSayisiResumeKayit(Sabitler.canSayisiResume);
			game.setScreen(game.menuEkrani);
		}
		
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres game.cam on the fixed virtual screen. This keeps the batch and
		// the stage lined up after a window resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void dispose() {
		// Frees the batch and stage from the latest show. Earlier ones are already freed each time
		// show runs again.
		batch.dispose();
		stage.dispose();
	}

	public String getStVurgu() {
		return stVurgu;
	}

	public void setStVurgu(String stVurgu) {
		this.stVurgu = stVurgu;
	}

	public String getStLevel() {
		return stLevel;
	}

	public void setStLevel(String stLevel) {
		this.stLevel = stLevel;
	}

}
