/*
 * Drives the play screen frame by frame, each frame 0.05 s. The tests cover movement and firing,
 * bullets per power level, seven equal enemy groups sized by wave number, damage, wave clearing,
 * enemies leaving the screen, power-ups, losing lives, the boss on wave 10, the top-bar text and
 * saving on Escape. The Waves singleton and the Sabitler statics are shared across tests. Each
 * test therefore starts through oyunaBasla or resetGame, and some clear leftover bullets.
 */
package com.zaldetra.spacewar.ekranlar;

import static com.zaldetra.spacewar.OyunOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.aracgerec.Boss;
import com.zaldetra.spacewar.aracgerec.Bullet;
import com.zaldetra.spacewar.aracgerec.Enemy;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.aracgerec.PowerUp;
import com.zaldetra.spacewar.aracgerec.Waves;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

class OyunEkraniTest {

	@BeforeAll
	static void oyunuBaslat() throws Exception {
		baslat();
	}

	/** A fresh play screen on the given wave, level 1, power level 0; the ship stands at (215, 100). */
	private static OyunEkrani oyunaBasla(int dalga) {
		// Empties the shared Waves lists that earlier tests filled.
		Waves.getWave().resetGame();
		Sabitler.level = 1;
		Sabitler.waveNumber = dalga;
		Sabitler.powerLevel = 0;
		// A new screen each time puts the ship back at its start.
		OyunEkrani ekran = new OyunEkrani(game);
		game.setScreen(ekran);
		return ekran;
	}

	/** Adds to the list a bullet that stands still at r's corner. */
	private static void mermi(ArrayList<Bullet> liste, Rectangle r) {
		// A bullet placed on a target's rectangle is hit-tested on the next frame.
		liste.add(new Bullet(game.asset.manager.get(AssetYollari.bulletYesil, Texture.class), r.x, r.y, 0));
	}

	private static List<ArrayList<Enemy>> gruplar() {
		Waves w = Waves.getWave();
		return List.of(w.enemy1, w.enemy2, w.enemy3, w.enemy4, w.enemy5, w.enemy6, w.enemy7);
	}

	@Test
	void gemiTuslaVeSuruklemeyleGiderHer01SaniyedeAtesEder() throws Exception {
		oyunda(() -> {
			Sound ses = mock(Sound.class);
			game.laserAtes = ses;
			Sabitler.fxVolume = 0.08f;
			oyunaBasla(1);
			// Three frames hold RIGHT for 0.15 s, enough for two shots 0.1 s apart; the second
			// bullet starts 20 px further right because the ship moved in between.
			basilanTus = Keys.RIGHT;
			kare(3);
			basilanTus = -1;
			ArrayList<Bullet> mermiler = Waves.getWave().bulletBiz;
			assertEquals(2, mermiler.size());
			verify(ses, times(2)).play(0.08f);
			assertEquals(240, mermiler.get(0).getRec().x);
			assertEquals(260, mermiler.get(1).getRec().x);
			// The drag moves the ship, and two more frames give exactly one more shot from the new
			// place, at (300, 200).
			islemci.touchDragged(300, 700, 0);
			kare(2);
			assertEquals(3, mermiler.size());
			assertEquals(300, mermiler.get(2).getRec().x);
			assertEquals(200, mermiler.get(2).getRec().y);
		});
	}

	@Test
	void gucSeviyesiBirUcBesMermiAttirir() throws Exception {
		oyunda(() -> {
			// Power levels 0, 1 and 2 give 1, 3 and 5 bullets in the first frame's shot.
			for (int seviye = 0; seviye <= 2; seviye++) {
				oyunaBasla(1);
				Sabitler.powerLevel = seviye;
				kare(1);
				assertEquals(1 + 2 * seviye, Waves.getWave().bulletBiz.size());
			}
		});
	}

	@Test
	void dalgaYediGrupGetirirVurulanCanKaybederOlenPatlarTemizlenenSonrakiniGetirir() throws Exception {
		oyunda(() -> {
			OyunEkrani ekran = oyunaBasla(1);
			// With level 2, every enemy is checked to have between 400 and 1000 hit points.
			Sabitler.level = 2;
			kare(1);
			Waves w = Waves.getWave();
			int sayi = w.enemy1.size();
			// Wave 1 brings 3 to 5 enemies in each of the seven groups, all groups the same size.
			assertTrue(sayi >= 3 && sayi <= 5);
			for (ArrayList<Enemy> grup : gruplar()) {
				assertEquals(sayi, grup.size());
				for (Enemy e : grup) assertTrue(e.getHitPoints() >= 400 && e.getHitPoints() <= 1000);
			}
			Enemy hedef = w.enemy1.get(0);
			SpriteBatch batch = new SpriteBatch();
			batch.begin();
			// Drawing moves the enemy, so it is stepped until it is inside the screen before it is
			// shot.
			while (hedef.getY() > SpaceWar.ScreenHeight || hedef.getX() < 0 || hedef.getX() > SpaceWar.ScreenWidth - 50)
				hedef.draw(batch);
			batch.end();
			int can = hedef.getHitPoints();
			w.bulletBiz.clear();
			mermi(w.bulletBiz, hedef.getRec());
			kare(1);
			// One hit removes exactly atesGucu hit points.
			assertEquals(can - Sabitler.atesGucu, hedef.getHitPoints());

			// Only the target is left; killing it clears the wave, adds an explosion and raises
			// the wave number, and the next frame shows "Wave 2" with 5 to 8 enemies per group.
			for (ArrayList<Enemy> grup : gruplar()) grup.removeIf(e -> e != hedef);
			hedef.setHitPoints(0);
			mermi(w.bulletBiz, hedef.getRec());
			kare(1);
			assertTrue(w.bosKontrol());
			assertFalse(w.patlama.isEmpty());
			assertEquals(2, Sabitler.waveNumber);
			kare(1);
			assertEquals("Wave 2", ekran.getStVurgu());
			assertTrue(w.enemy1.size() >= 5 && w.enemy1.size() <= 8);
		});
	}

	@Test
	void dusmanSayisiDalgayaGore() throws Exception {
		// Enemy-count ranges for waves 1 to 6; waves above 6 use the last range through min(dalga,
		// 6).
		int[][] aralik = {{3, 5}, {5, 8}, {8, 11}, {11, 13}, {13, 15}, {15, 20}};
		oyunda(() -> {
			Waves w = Waves.getWave();
			for (int dalga = 1; dalga <= 9; dalga++) {
				w.resetGame();
				Sabitler.waveNumber = dalga;
				w.getWaveSeviyesi(dalga, game);
				int[] a = aralik[Math.min(dalga, 6) - 1];
				assertTrue(w.enemy7.size() >= a[0] && w.enemy7.size() <= a[1], "wave " + dalga);
			}
		});
	}

	@Test
	void yolununSonundaTepeyeDonenDusmanCikar() throws Exception {
		oyunda(() -> {
			Waves w = Waves.getWave();
			w.resetGame();
			Enemy e = new Enemy(game.asset.manager.get(AssetYollari.enemyMavi, TextureAtlas.class), 100, game);
			w.enemy1.add(e);
			// A new enemy that has not finished its path is kept.
			w.disariKontrol();
			assertTrue(w.enemy1.contains(e));
			SpriteBatch batch = new SpriteBatch();
			batch.begin();
			float enAlt = e.getY();
			// The 100000-step limit stops the loop if the enemy never reaches the end of its path.
			for (int i = 0; i < 100000 && !e.isDisariCiktiMi(); i++) {
				e.draw(batch);
				enAlt = Math.min(enAlt, e.getY());
			}
			batch.end();
			// The enemy came onto the screen, ended at 1.5 times the screen height (1200), and was
			// then removed.
			assertTrue(enAlt <= SpaceWar.ScreenHeight);
			assertEquals(SpaceWar.ScreenHeight * 3 / 2, e.getY());
			w.disariKontrol();
			assertFalse(w.enemy1.contains(e));
			// Enemy bullets fired during the walk are cleared so they cannot hit in later tests.
			w.bulletEnemy.clear();
		});
	}

	@Test
	void birinciGucCanIkinciGucSeviyeyiIkiyeKadarArttirir() throws Exception {
		oyunda(() -> {
			oyunaBasla(1);
			Sabitler.canSayisi = 3;
			ArrayList<PowerUp> gucler = Waves.getWave().powerUp;
			// A type 1 power-up at the ship's start (215, 100) is collected in one frame and adds
			// a life to both counters.
			gucler.add(new PowerUp(1, 215, 100, game));
			kare(1);
			assertTrue(gucler.isEmpty());
			assertEquals(4, Sabitler.canSayisi);
			assertEquals(4, Sabitler.canSayisiResume);
			// Each type 2 power-up raises the power level by one, up to 2.
			for (int beklenen : new int[] {1, 2, 2}) {
				gucler.add(new PowerUp(2, 215, 100, game));
				kare(1);
				assertEquals(beklenen, Sabitler.powerLevel);
			}
		});
	}

	@Test
	void vurulanGemiBasaDonerCanHarcarDalgayiTekrarlar() throws Exception {
		oyunda(() -> {
			oyunaBasla(3);
			Sabitler.canSayisi = 2;
			kare(1);
			Waves w = Waves.getWave();
			Enemy eski = w.enemy1.get(0);
			islemci.touchDragged(400, 400, 0);
			// The enemy bullet is placed where the dragged ship now stands.
			mermi(w.bulletEnemy, new Rectangle(375, 450, 0, 0));
			kare(1);
			// The hit costs one life and keeps wave 3.
			assertEquals(1, Sabitler.canSayisi);
			assertEquals(1, Sabitler.canSayisiResume);
			assertEquals(3, Sabitler.waveNumber);
			kare(1);
			// On the next frame the wave restarts with new enemies (at least 8 per group for wave
			// 3), and the ship is back at its start, so its bullet is at (240, 150).
			assertFalse(w.enemy1.contains(eski));
			assertTrue(w.enemy1.size() >= 8);
			assertEquals(240, w.bulletBiz.get(0).getRec().x);
			assertEquals(150, w.bulletBiz.get(0).getRec().y);
		});
	}

	@Test
	void sonCanGidinceOyunSifirlanirMenudeResumeKapanir() throws Exception {
		oyunda(() -> {
			oyunaBasla(4);
			Sabitler.level = 2;
			Sabitler.powerLevel = 1;
			// With no lives left, the next hit ends the game.
			Sabitler.canSayisi = 0;
			Sabitler.ilkOyunaGirildiMi = true;
			Kayit.getKayit().ilkOyunaGirildiMiKayit(true);
			kare(1);
			mermi(Waves.getWave().bulletEnemy, new Rectangle(215, 100, 0, 0));
			kare(1);
			// The game returns to the menu with the wave cleared, level 1, power 0 and the entered
			// flag false in memory and storage, so Resume stays on the menu.
			assertSame(game.menuEkrani, game.getScreen());
			assertTrue(Waves.getWave().bosKontrol());
			assertEquals(1, Sabitler.level);
			assertEquals(0, Sabitler.powerLevel);
			assertFalse(Sabitler.ilkOyunaGirildiMi);
			assertFalse(Kayit.getKayit().ilkOyunaGirildiMiOkuma());
			kare(1);
			tikla(bul("Resume"));
			assertSame(game.menuEkrani, game.getScreen());
		});
	}

	@Test
	void bossOnuncuDalgadaGelirDolasirAtesEderOlunceSeviyeArtar() throws Exception {
		oyunda(() -> {
			// A fixed seed makes the boss's moves and shots repeatable.
			MathUtils.random.setSeed(7);
			OyunEkrani ekran = oyunaBasla(10);
			kare(1);
			Waves w = Waves.getWave();
			// Wave 10 brings only the boss, the enemy groups stay empty, and the level text reads
			// "BOSS".
			assertEquals(1, w.boss.size());
			assertTrue(w.bosKontrol());
			assertEquals("BOSS", ekran.getStLevel());
			Boss boss = w.boss.get(0);
			w.bulletEnemy.clear();
			SpriteBatch batch = new SpriteBatch();
			batch.begin();
			// After 300 draws the boss has left x 180, dropped below the top band and fired.
			for (int i = 0; i < 300; i++) boss.draw(batch);
			batch.end();
			assertNotEquals(180, boss.getX());
			assertTrue(boss.getY() < SpaceWar.ScreenHeight - 180);
			assertFalse(w.bulletEnemy.isEmpty());
			w.bulletEnemy.clear();
			// Killing the boss raises the level to 2 and resets the wave to 1; the next frame
			// shows "Level 2" and brings enemies.
			boss.setHitpoints(0);
			mermi(w.bulletBiz, boss.getRec());
			kare(1);
			assertTrue(w.boss.isEmpty());
			assertEquals(2, Sabitler.level);
			assertEquals(1, Sabitler.waveNumber);
			kare(1);
			assertEquals("Level 2", ekran.getStLevel());
			assertFalse(w.enemy1.isEmpty());
		});
	}

	@Test
	void ustEkranCanSeviyeVeElmasiGosterir() throws Exception {
		oyunda(() -> {
			BitmapFont font = game.optionsFont;
			// The mock font records the top-bar strings; the shared game gets its real font back
			// in finally.
			game.optionsFont = mock(BitmapFont.class);
			try {
				oyunaBasla(1);
				Sabitler.canSayisi = 3;
				Sabitler.level = 2;
				Sabitler.elmasSayisi = 7;
				kare(1);
				// Lives are drawn as "X 3" with a space, and diamonds as "X7" without one.
				verify(game.optionsFont).draw(any(), eq("X 3"), anyFloat(), anyFloat());
				verify(game.optionsFont).draw(any(), eq("Level>> 2"), anyFloat(), anyFloat());
				verify(game.optionsFont).draw(any(), eq("X7"), anyFloat(), anyFloat());
			} finally {
				game.optionsFont = font;
			}
		});
	}

	@Test
	void escapeKaydederVeMenuyeDoner() throws Exception {
		oyunda(() -> {
			oyunaBasla(4);
			Sabitler.level = 2;
			Sabitler.powerLevel = 1;
			Sabitler.canSayisiResume = 2;
			kare(1);
			// Escape writes the level, wave, power level and resume life count to storage before
			// showing the menu.
			tus(Keys.ESCAPE);
			assertSame(game.menuEkrani, game.getScreen());
			assertEquals(2, Kayit.getKayit().levelOkuma());
			assertEquals(4, Kayit.getKayit().waveOkuma());
			assertEquals(1, Kayit.getKayit().powerLevelOkuma());
			assertEquals(2, Kayit.getKayit().canSayisiResumeOkuma());
		});
	}

}
