/*
 * Tests the items screen. A life costs 2 diamonds, fire power costs 5 and adds 10, and each
 * purchase is written through Kayit and shown in the row's count label. Too few diamonds leaves
 * everything unchanged, and "Earn 20" asks for an ad without adding diamonds. One game, started in
 * @BeforeAll, is shared by all tests, so each test sets the Sabitler values it relies on before
 * opening the screen.
 */
package com.zaldetra.spacewar.ekranlar;

import static com.zaldetra.spacewar.OyunOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.zaldetra.spacewar.Reklam;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.sabitler.Sabitler;

class ItemEkraniTest {

	@BeforeAll
	static void oyunuBaslat() throws Exception {
		baslat();
	}

	/**
	 * In each table row the buy button sits four cells after the row's label, and the shown count
	 * sits two cells after it.
	 */
	private static Actor satinAl(String satir) {
		return yanindaki(bul(satir), 4);
	}

	@Test
	void canVeAtesGucuElmaslaAlinirKaydedilirGosterilir() throws Exception {
		oyunda(() -> {
			Sabitler.elmasSayisi = 10;
			Sabitler.canSayisi = 3;
			Sabitler.atesGucu = 100;
			menudenTikla("Items");
			// Renders a frame on the items screen before any lookup; bul searches the stage last
			// handed to setInputProcessor.
			kare(1);
			assertSame(game.itemEkrani, game.getScreen());
			// 10 → 8 diamonds and 3 → 4 lives: one life costs 2.
			tikla(satinAl("Life"));
			assertEquals(8, Sabitler.elmasSayisi);
			assertEquals(4, Sabitler.canSayisi);
			assertEquals(8, Kayit.getKayit().elmasSayisiOkuma());
			assertEquals(4, Kayit.getKayit().canSayisiOkuma());
			// 8 → 3 diamonds and 100 → 110 fire power: fire costs 5 and adds 10.
			tikla(satinAl("Fire"));
			assertEquals(3, Sabitler.elmasSayisi);
			assertEquals(110, Sabitler.atesGucu);
			assertEquals(3, Kayit.getKayit().elmasSayisiOkuma());
			assertEquals(110, Kayit.getKayit().atesGucuOkuma());
			// The labels show the new values only after another frame.
			kare(1);
			assertTrue(((Label) yanindaki(bul("Life"), 2)).textEquals("4"));
			assertTrue(((Label) yanindaki(bul("Fire"), 2)).textEquals("110"));
			tus(Keys.ESCAPE);
			assertSame(game.menuEkrani, game.getScreen());
		});
	}

	@Test
	void elmasYetmezseHicbirSeyDegismez() throws Exception {
		oyunda(() -> {
			Sabitler.elmasSayisi = 4;
			Sabitler.canSayisi = 3;
			Sabitler.atesGucu = 100;
			menudenTikla("Items");
			kare(1);
			// 4 diamonds is less than 5, so the fire purchase is refused.
			tikla(satinAl("Fire"));
			assertEquals(4, Sabitler.elmasSayisi);
			assertEquals(100, Sabitler.atesGucu);
			// Three life clicks with 4 diamonds: 4 → 2 → 0, and the third is refused, leaving 5
			// lives.
			tikla(satinAl("Life"));
			tikla(satinAl("Life"));
			tikla(satinAl("Life"));
			assertEquals(0, Sabitler.elmasSayisi);
			assertEquals(5, Sabitler.canSayisi);
			// Exactly 5 diamonds is enough, so the cost check accepts equality.
			Sabitler.elmasSayisi = 5;
			tikla(satinAl("Fire"));
			assertEquals(0, Sabitler.elmasSayisi);
			assertEquals(110, Sabitler.atesGucu);
		});
	}

	@Test
	void earn20ReklamIsterElmasVermez() throws Exception {
		oyunda(() -> {
			Reklam reklam = game.reklam;
			// A fresh mock lets verify see only this test's call; the shared game gets its own
			// back in finally.
			game.reklam = mock(Reklam.class);
			try {
				Sabitler.elmasSayisi = 3;
				menudenTikla("Items");
			kare(1);
				// The label text ends with a space, so the lookup must match it exactly.
				tikla(bul("Earn 20 "));
				verify(game.reklam).reklamGoster(true);
				assertEquals(3, Sabitler.elmasSayisi);
			} finally {
				game.reklam = reklam;
			}
		});
	}

}
