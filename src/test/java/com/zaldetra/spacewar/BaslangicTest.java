/*
 * Checks start-up and shut-down of the real game under the headless harness. Creating the game
 * shows the loading screen with its viewport, fonts and every asset queued, and when loading ends
 * the menu appears with its sounds taken from the asset manager. Exit saves the run's values, and
 * the next start reads them back. The tests share one static game and the static Sabitler fields,
 * so most of them restart first through yenidenBaslat, which does not wait for loading.
 */
package com.zaldetra.spacewar;

import static com.zaldetra.spacewar.OyunOrtami.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

class BaslangicTest {

	@Test
	void createKurarVeYuklemeEkraniniGosterir() throws Exception {
		// The test does not wait for loading, so the screen seen on the first posted task is still
		// the loading screen.
		yenidenBaslat();
		oyunda(() -> {
			assertSame(game.loadEkrani, game.getScreen());
			assertEquals(SpaceWar.ScreenWidth, game.view.getWorldWidth());
			assertEquals(SpaceWar.ScreenHeight, game.cam.viewportHeight);
			assertNotNull(game.menuFont);
			assertNotNull(game.optionsFont);
			assertNotNull(game.optionsFontCizili);
			assertEquals(1, SpaceWar.atlasBackground.getRegions().size);
			assertNotNull(SpaceWar.loadBar);
			// Each public AssetYollari field is a path string (it is read with get(null) and cast
			// to String below), so this count fails if a path is added there but never queued.
			assertEquals(AssetYollari.class.getFields().length, game.asset.manager.getQueuedAssets());
		});
	}

	@Test
	void yuklemeBitinceSesleriVeriripMenuyuGosterir() throws Exception {
		yenidenBaslat();
		// baslat polls every 20 ms until the screen leaves loadEkrani, so every asset is loaded
		// before the checks run.
		baslat();
		oyunda(() -> {
			assertSame(game.menuEkrani, game.getScreen());
			for (Field f : AssetYollari.class.getFields())
				assertTrue(game.asset.manager.isLoaded((String) f.get(null)), f.getName());
			// assertSame proves the game keeps the manager's own instances rather than separately
			// loaded copies.
			assertSame(game.asset.manager.get(AssetYollari.music1, Music.class), game.music1);
			assertSame(game.asset.manager.get(AssetYollari.laserates, Sound.class), game.laserAtes);
			assertSame(game.asset.manager.get(AssetYollari.teleport, Sound.class), game.teleport);
			assertSame(game.asset.manager.get(AssetYollari.laser1, Sound.class), game.laser1);
		});
	}

	@Test
	void exitHerDegeriKaydederVeSonrakiBaslangicGeriOkur() throws Exception {
		// baslat reuses the game left running by an earlier test and only starts one if none
		// exists.
		baslat();
		oyunda(() -> {
			Sabitler.atesGucu = 130;
			Sabitler.canSayisi = 5;
			Sabitler.canSayisiResume = 4;
			Sabitler.elmasSayisi = 6;
			Sabitler.fxVolume = 0.14f;
			Sabitler.volume = 0.06f;
			Sabitler.level = 3;
			Sabitler.waveNumber = 7;
			Sabitler.powerLevel = 2;
			// Clicking Exit must end the loop; bitti waits up to 10 s for the application thread.
			menudenTikla("Exit");
		});
		assertTrue(bitti());
		// Zeroing the statics means 130, 5 and the rest can only come back if the next start reads
		// them from storage; yenidenBaslat also drops the cached Kayit.
		Sabitler.atesGucu = Sabitler.canSayisi = Sabitler.elmasSayisi = 0;
		Sabitler.fxVolume = Sabitler.volume = 0;
		Sabitler.canSayisiResume = Sabitler.level = Sabitler.waveNumber = Sabitler.powerLevel = 0;
		yenidenBaslat();
		Throwable[] hata = new Throwable[1];
		// Records any exception that escapes a thread, such as the application loop while it
		// closes during loading, so the test can demand none at the end.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> hata[0] = e);
		oyunda(() -> {
			assertEquals(130, Sabitler.atesGucu);
			assertEquals(5, Sabitler.canSayisi);
			assertEquals(6, Sabitler.elmasSayisi);
			assertEquals(0.14f, Sabitler.fxVolume);
			assertEquals(0.06f, Sabitler.volume);
			// The last four values are checked in storage, not in Sabitler.
			assertEquals(4, Kayit.getKayit().canSayisiResumeOkuma());
			assertEquals(3, Kayit.getKayit().levelOkuma());
			assertEquals(7, Kayit.getKayit().waveOkuma());
			assertEquals(2, Kayit.getKayit().powerLevelOkuma());
			// closed again while the assets still load, with no game played
			assertSame(game.loadEkrani, game.getScreen());
			// Closing this early, with Sabitler still zeroed, must not overwrite the saved 4, 3, 7
			// and 2; the third start checks that.
			Gdx.app.exit();
		});
		assertTrue(bitti());
		// The handler is cleared so later tests do not write into this array.
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertNull(hata[0]);
		yenidenBaslat();
		oyunda(() -> {
			assertEquals(4, Kayit.getKayit().canSayisiResumeOkuma());
			assertEquals(3, Kayit.getKayit().levelOkuma());
			assertEquals(7, Kayit.getKayit().waveOkuma());
			assertEquals(2, Kayit.getKayit().powerLevelOkuma());
		});
	}

}
