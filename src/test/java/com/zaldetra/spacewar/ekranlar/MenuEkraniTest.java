/*
 * Tests the main menu. Showing it starts the music looping at Sabitler.volume and shows six
 * buttons. New Game resets the run and takes its lives from storage, and Resume only leaves the
 * menu once a game has been entered. Switching screens repeatedly must not keep undisposed shaders
 * alive. All tests share one game started in @BeforeAll.
 */
package com.zaldetra.spacewar.ekranlar;

import static com.zaldetra.spacewar.OyunOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.zaldetra.spacewar.aracgerec.Enemy;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.aracgerec.Waves;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

class MenuEkraniTest {

	@BeforeAll
	static void oyunuBaslat() throws Exception {
		baslat();
	}

	@Test
	void menuMuzigiDongudeCalarVeDugmeleriGosterir() throws Exception {
		oyunda(() -> {
			Music muzik = mock(Music.class);
			game.music1 = muzik;
			Sabitler.volume = 0.14f;
			game.setScreen(game.menuEkrani);
			kare(2);
			verify(muzik).play();
			verify(muzik).setVolume(0.14f);
			verify(muzik).setLooping(true);
			for (String dugme : new String[] {"New Game", "Resume", "Items", "Options", "More Games", "Exit"})
				assertNotNull(bul(dugme), dugme);
		});
	}

	@Test
	void yeniOyunSifirlarVeCanlariKayittanAlir() throws Exception {
		oyunda(() -> {
			// New Game's lives come from the saved life count, not from the current canSayisi.
			Kayit.getKayit().canSayisiKayit(4);
			Sabitler.level = 3;
			Sabitler.waveNumber = 5;
			Sabitler.powerLevel = 2;
			Sabitler.ilkOyunaGirildiMi = false;
			// A leftover enemy in the shared wave makes the later bosKontrol check prove that New
			// Game cleared it.
			Waves.getWave().enemy1.add(new Enemy(game.asset.manager.get(AssetYollari.enemyMavi, TextureAtlas.class), 100, game));
			menudenTikla("New Game");
			assertTrue(game.getScreen() instanceof OyunEkrani);
			assertSame(game.oyunEkrani, game.getScreen());
			assertTrue(Waves.getWave().bosKontrol());
			// Level and wave reset to 1 and power to 0, while both life counters take the saved 4.
			assertEquals(1, Sabitler.level);
			assertEquals(1, Sabitler.waveNumber);
			assertEquals(0, Sabitler.powerLevel);
			assertEquals(4, Sabitler.canSayisi);
			assertEquals(4, Sabitler.canSayisiResume);
			// New Game sets the flag in memory and in storage; Resume depends on it.
			assertTrue(Sabitler.ilkOyunaGirildiMi);
			assertTrue(Kayit.getKayit().ilkOyunaGirildiMiOkuma());
		});
	}

	@Test
	void ekranlarTekrarGosterilinceEskiSahneVeBatchSerbestKalir() throws Exception {
		oyunda(() -> {
			// Holds the managed shader count after each of two rounds of screen switches.
			int[] sayi = new int[2];
			for (int tur = 0; tur < 2; tur++) {
				menudenTikla("Options");
				menudenTikla("Items");
				menudenTikla("New Game");
				// A SpriteBatch's default shader stays among the managed programs until it is
				// disposed, so equal counts after two rounds mean each re-shown screen frees what
				// it built before.
				sayi[tur] = ShaderProgram.getNumManagedShaderPrograms();
			}
			assertEquals(sayi[0], sayi[1]);
		});
	}

	@Test
	void resumeYalnizcaOyunBasladiysaKayitliOyunaDoner() throws Exception {
		oyunda(() -> {
			Kayit.getKayit().canSayisiResumeKayit(2);
			Kayit.getKayit().levelKayit(3);
			Kayit.getKayit().waveKayit(4);
			Kayit.getKayit().powerLevelKayit(1);
			Sabitler.ilkOyunaGirildiMi = false;
			// With ilkOyunaGirildiMi false, Resume stays on the menu even though values are saved.
			menudenTikla("Resume");
			assertSame(game.menuEkrani, game.getScreen());

			Sabitler.ilkOyunaGirildiMi = true;
			// Once a game has been entered, Resume loads the saved lives, level, wave and power
			// into Sabitler.
			menudenTikla("Resume");
			assertSame(game.oyunEkrani, game.getScreen());
			assertEquals(2, Sabitler.canSayisi);
			assertEquals(3, Sabitler.level);
			assertEquals(4, Sabitler.waveNumber);
			assertEquals(1, Sabitler.powerLevel);
		});
	}

}
