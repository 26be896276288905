/*
 * Shows a shop screen where saved diamonds buy extra lives and fire power, built from a scene2d
 * Stage with nested Tables. Each show rebuilds the stage and attaches click listeners. A purchase
 * subtracts its cost from Sabitler.elmasSayisi, raises the bought stat and saves both values
 * through Kayit. render draws the stage, then refreshes the owned counts and draws the diamond
 * total with a separate SpriteBatch. Pressing back or escape returns to the menu screen.
 */
package com.zaldetra.spacewar.ekranlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class ItemEkrani implements Screen {
	private Stage stage;
	private Table table, tableContainer, tableBaslik, tableElmasKazan;
	private Label labelFazlaCan, labelAtesGucu, labelKalkan, labelBaslikVerilenGuc, labelBaslikAciklama,
			labelBaslikOlan, labelVerilenCan, labelVerilenAtesGucu, labelVerilenKalkan, labelSuperSilah, labelBaslikGereken;
	private LabelStyle style, baslikStyle;
	private Image elmasCan, elmasAtesGucu, elmasKalkan, elmasSuperSilah, elmasElmasKazan;
	private Sprite elmasToplam;
	private SpriteBatch batch;
	private Label lblFazlaCan, lblAtesGucu, lblKalkan,labelVerilenSuperSilah,lblSuperSilah;
	private SpaceWar game;

	public ItemEkrani(SpaceWar gam) {
		game=gam;
	}

	@Override
	public void show() {
		// Keeps the Android back key from closing the app, so render can catch it and switch to
		// the menu instead.
		Gdx.input.setCatchBackKey(true);

		// Each show builds a new stage and batch, so the ones from the last show are freed first.
		if (stage != null) {
			stage.dispose();
			batch.dispose();
		}
		// Uses the shared game camera with a fixed virtual size, so table coordinates stay the
		// same on any window size.
		stage = new Stage(new StretchViewport(SpaceWar.ScreenWidth, SpaceWar.ScreenHeight, game.cam));

		table = new Table();
		tableBaslik = new Table();
		tableElmasKazan=new Table();
		tableContainer = new Table();
		tableContainer.setFillParent(true);

		style = new LabelStyle();
		style.font = game.optionsFont;

		baslikStyle = new LabelStyle();
		baslikStyle.font = game.optionsFontCizili;

		batch = new SpriteBatch();
		// This sprite sits outside the stage and is drawn by hand in render, together with the
		// diamond total.
		elmasToplam = new Sprite(game.asset.manager.get(AssetYollari.elmas2, Texture.class));

		elmasToplam.setSize(30, 30);
		// Places the 30x30 icon 40 units below the top edge, so 10 units of space remain above it.
		elmasToplam.setPosition(380, SpaceWar.ScreenHeight - 40);

		elmasCan = new Image(game.asset.manager.get(AssetYollari.elmas2, Texture.class));
		elmasAtesGucu = new Image(game.asset.manager.get(AssetYollari.elmas2, Texture.class));
		elmasKalkan = new Image(game.asset.manager.get(AssetYollari.elmas2, Texture.class));
		elmasSuperSilah = new Image(game.asset.manager.get(AssetYollari.elmas2, Texture.class));
		elmasElmasKazan = new Image(game.asset.manager.get(AssetYollari.elmas2, Texture.class));

		labelBaslikVerilenGuc = new Label("Gain", baslikStyle);
		labelBaslikAciklama = new Label("Power", baslikStyle);
		labelBaslikOlan = new Label("Have", baslikStyle);
		labelBaslikGereken = new Label("Need", baslikStyle);
		labelVerilenCan = new Label("+1", style);
		labelVerilenAtesGucu = new Label("+10", style);
		labelVerilenKalkan = new Label("+3", style);
		labelVerilenSuperSilah = new Label("+3",style);
		labelFazlaCan = new Label("Life", style);
		labelAtesGucu = new Label("Fire", style);
		labelKalkan = new Label("Shield", style);
		labelSuperSilah = new Label("Super",style);

		// These labels start from the current static values and are rewritten every frame in
		// render, so a purchase shows up at once.
		lblFazlaCan = new Label(""+Sabitler.canSayisi, style);
		lblAtesGucu = new Label(""+Sabitler.atesGucu, style);

		// header
		tableBaslik.add(labelBaslikVerilenGuc).align(Align.center);
		tableBaslik.add(labelBaslikAciklama).padLeft(15).align(Align.center);
		tableBaslik.add(labelBaslikOlan).padLeft(15).align(Align.center);
		tableBaslik.add(new Label("Buy", baslikStyle)).padLeft(15).align(Align.center);
		tableBaslik.add(labelBaslikGereken).padLeft(15).align(Align.center);

		// Each row reads, left to right: gain, arrow, stat name, arrow, amount owned, arrow,
		// clickable diamond icon, cost.
		table.add(labelVerilenCan).padTop(30).align(Align.left);
		table.add(new Label(" >>", style)).padTop(30).align(Align.left);
		table.add(labelFazlaCan).padTop(30).align(Align.left);
		table.add(new Label(" >>", style)).padTop(30).align(Align.left);
		table.add(lblFazlaCan).padTop(30).align(Align.left);
		table.add(new Label(" >>", style)).padTop(30).align(Align.left);
		// The diamond image doubles as the buy button for a life; its listener is attached further
		// down.
		table.add(elmasCan).padTop(30).align(Align.left);
		table.add(new Label(" X 2", style)).padTop(30).align(Align.left).row();

		table.add(labelVerilenAtesGucu).padTop(20).align(Align.left);
		table.add(new Label(" >>", style)).padTop(20).align(Align.left);
		table.add(labelAtesGucu).padTop(20).align(Align.left);
		table.add(new Label(" >>", style)).padTop(20).align(Align.left);
		table.add(lblAtesGucu).padTop(20).align(Align.left);
		table.add(new Label(" >>", style)).padTop(20).align(Align.left);
		table.add(elmasAtesGucu).padTop(20).align(Align.left);
		table.add(new Label(" X 5", style)).padTop(20).align(Align.left).row();
		
		// The padTop of 100 sets this row well below the shop rows; a click anywhere in its table
		// fires the listener below.
		tableElmasKazan.add(new Label("Earn 20 ", baslikStyle)).padTop(100).align(Align.left);
		tableElmasKazan.add(elmasElmasKazan).padTop(100).align(Align.left);
		tableElmasKazan.row();

		tableContainer.add(tableBaslik).row();
		tableContainer.add(table).row();
		tableContainer.add(tableElmasKazan);

		// Without this the stage would get no touches, and none of the click listeners would run.
		Gdx.input.setInputProcessor(stage);

		// elmas alma bloklari
		elmasAtesGucu.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				// Buying fire power costs 5 diamonds: with 7 diamonds a click leaves 2 and adds 10
				// to atesGucu, while with 4 nothing changes.
				if (Sabitler.elmasSayisi >= 5) {
					Sabitler.elmasSayisi -= 5;
					Sabitler.atesGucu += 10;
					// Both new values are written through Kayit right away, so the purchase is
					// kept even if the app ends before SpaceWar saves.
					Kayit.getKayit().elmasSayisiKayit(Sabitler.elmasSayisi);
					Kayit.getKayit().atesGucuKayit(Sabitler.atesGucu);
				}
			}
		});

		elmasCan.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				// A life costs 2 diamonds: with 3 diamonds a click leaves 1 and adds one life,
				// then both values are saved.
				if (Sabitler.elmasSayisi >= 2) {
					Sabitler.elmasSayisi -= 2;
					Sabitler.canSayisi++;
					Kayit.getKayit().elmasSayisiKayit(Sabitler.elmasSayisi);
					Kayit.getKayit().canSayisiKayit(Sabitler.canSayisi);
				}
			}
		});

		// The listener sits on the whole table, so clicking either the text or the icon calls
		// game.reklam.reklamGoster(true); nothing here changes the diamond count.
		tableElmasKazan.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				game.reklam.reklamGoster(true);
				
			}
		});
		
		stage.addActor(tableContainer);

	}

	@Override
	public void render(float delta) {
		// Steps the stage with the frame time taken straight from Gdx, not from the delta
		// argument.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// isKeyJustPressed fires once per press, so holding the key switches screens only once.
		if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
			// geri tusuna basınca menu ekrane gonder
			game.setScreen(game.menuEkrani);

		}

		// Refreshes the owned amounts each frame from the static fields that the click listeners
		// change.
		lblFazlaCan.setText(""+Sabitler.canSayisi);
		lblAtesGucu.setText(""+Sabitler.atesGucu);
		
		// The sprite batch shares the stage's camera, so the diamond total lines up with the table
		// in the same virtual coordinates.
		batch.setProjectionMatrix(game.cam.combined);

		batch.begin();
		elmasToplam.draw(batch);
		// The text starts 30 units right of the sprite (its width) and 15 units up (half its
		// height), next to the icon.
		game.optionsFont.draw(batch, "X" + Sabitler.elmasSayisi, elmasToplam.getX() + 30,
				elmasToplam.getY() + 15);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
		// The viewport is built on the shared game.cam, so centering it here moves that same
		// camera for the other screens as well.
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
		// Frees the batch and stage built by the most recent show.
		batch.dispose();
		stage.dispose();
	}

}
