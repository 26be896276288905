/*
 * Tests the options screen. Plus and minus move music and FX volume in steps of 0.02, clamped to
 * 0–0.2, and each value is shown as a whole number equal to the volume times 100. The music change
 * reaches music1 at once, and Escape returns to the menu.
 */
package com.zaldetra.spacewar.ekranlar;

import static com.zaldetra.spacewar.OyunOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zaldetra.spacewar.sabitler.Sabitler;

class OptionsEkraniTest {

	@BeforeAll
	static void oyunuBaslat() throws Exception {
		baslat();
	}

	/** Clicks the row's plus (2) or minus (3) button n times. */
	private static void bas(String satir, int dugme, int n) {
		// The row's cells after its label are the shown value (+1), plus (+2) and minus (+3).
		for (int i = 0; i < n; i++) tikla(yanindaki(bul(satir), dugme));
		// One frame lets the value labels pick up the change.
		kare(1);
	}

	private static String gosterilen(String satir) {
		return ((Label) yanindaki(bul(satir), 1)).getText().toString();
	}

	@Test
	void artiMuzigeHemenUygulanirGosterilirEscapeMenuyeDoner() throws Exception {
		oyunda(() -> {
			Music muzik = mock(Music.class);
			game.music1 = muzik;
			Sabitler.volume = 0.1f;
			Sabitler.fxVolume = 0.1f;
			menudenTikla("Options");
			kare(1);
			assertSame(game.optionsEkrani, game.getScreen());
			// 0.10 + 0.02 = 0.12, shown as "12".
			bas("Music Vol : ", 2, 1);
			assertEquals(0.12f, Sabitler.volume, 1e-6);
			verify(muzik).setVolume(Sabitler.volume);
			assertEquals("12", gosterilen("Music Vol : "));
			// 0.10 − 0.02 = 0.08, shown as "8".
			bas("FX Vol : ", 3, 1);
			assertEquals(0.08f, Sabitler.fxVolume, 1e-6);
			assertEquals("8", gosterilen("FX Vol : "));
			tus(Keys.ESCAPE);
			assertSame(game.menuEkrani, game.getScreen());
		});
	}

	@Test
	void sesIkiserAdimla0Ile20ArasindaKalir() throws Exception {
		oyunda(() -> {
			game.music1 = mock(Music.class);
			Sabitler.volume = 0.1f;
			Sabitler.fxVolume = 0.1f;
			menudenTikla("Options");
			kare(1);
			for (String satir : new String[] {"Music Vol : ", "FX Vol : "}) {
				// Five steps up from 0.10 reach 0.20 ("20") and a sixth changes nothing; ten steps
				// down reach 0 and an eleventh changes nothing.
				bas(satir, 2, 5);
				assertEquals("20", gosterilen(satir));
				bas(satir, 2, 1);
				assertEquals("20", gosterilen(satir));
				bas(satir, 3, 10);
				assertEquals("0", gosterilen(satir));
				bas(satir, 3, 1);
				assertEquals("0", gosterilen(satir));
			}
			// The check demands exactly 0, not a float residue left by repeated subtraction.
			assertEquals(0, Sabitler.volume);
			assertEquals(0, Sabitler.fxVolume);
		});
	}

}
