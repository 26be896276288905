/*
 * Shows an options screen where the player raises or lowers the music and effect volumes. Each
 * step is 0.02, and each value is kept between 0 and 0.2 in the shared Sabitler fields. show
 * builds the stage, the buttons and their click listeners. Each render refreshes the two number
 * labels from those shared fields, so a click shows up on the next frame. The music change goes to
 * game.music1 at once. Back or Escape returns to game.menuEkrani.
 */
package com.zaldetra.spacewar.ekranlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class OptionsEkrani implements Screen {

	private SpaceWar game;
	private Stage stage;
	private Table table;
	/**
	 * The two name buttons get no listener, so they work only as row captions; only the plus and
	 * minus buttons change anything.
	 */
	private TextButton txtMusicVolume, txtplusMusic, txtminusMusic, txtFxVolume, txtplusFx, txtminusFx;
	private Label lblMusicVolume, lblFxVolume;
	private TextButtonStyle txtStyle;
	private LabelStyle lblStyle;
	private SpriteBatch batch;
	
	public OptionsEkrani(SpaceWar gam) {
		this.game = gam;
	}
	
	@Override
	public void show() {
		// Uses the same fixed virtual size and game.cam as the game screen, so pads and positions
		// are in those units. The stage and batch of the last show are freed first.
		if (stage != null) {
			stage.dispose();
			batch.dispose();
		}
		stage = new Stage(new StretchViewport(SpaceWar.ScreenWidth, SpaceWar.ScreenHeight, game.cam));
		// Making this stage the input processor is what lets clicks reach the button listeners
		// while this screen is shown.
		Gdx.input.setInputProcessor(stage);
		// Catching the back key stops Android from closing the app on back; render reads the key
		// and returns to the menu instead.
		Gdx.input.setCatchBackKey(true);
		
		table = new Table();
		table.setFillParent(true);
		batch = new SpriteBatch();
		
		txtStyle = new TextButtonStyle();
		lblStyle = new LabelStyle();
		txtStyle.font = game.optionsFont;
		lblStyle.font = game.optionsFont;
		
		txtMusicVolume = new TextButton("Music Vol : ", txtStyle);
		txtplusMusic = new TextButton("|+|", txtStyle);
		txtminusMusic = new TextButton("|-|", txtStyle);
		// Both labels start empty and get their numbers from update on the first render.
		lblMusicVolume = new Label("", lblStyle);
		
		txtFxVolume = new TextButton("FX Vol : ", txtStyle);
		txtplusFx = new TextButton("|+|", txtStyle);
		txtminusFx = new TextButton("|-|", txtStyle);
		lblFxVolume = new Label("", lblStyle);
		
		txtplusMusic.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Example: from 0.18 one press gives 0.2 and the test holds it there. If float
				// drift gives 0.19999, a further press passes 0.2 and is pulled back to exactly
				// 0.2.
				Sabitler.volume += 0.02f;
				if (Sabitler.volume >= 0.2f) {
					Sabitler.volume = 0.2f;
				}
				// The new value is applied to the playing music at once, so the player hears each
				// step on this screen.
				game.music1.setVolume(Sabitler.volume);
			}
		});
		txtminusMusic.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Sabitler.volume -= 0.02f;
				// Clamping at 0 keeps the volume from going negative after repeated presses, for
				// example 0.01 minus 0.02.
				if (Sabitler.volume <= 0) {
					Sabitler.volume = 0;
				}
				game.music1.setVolume(Sabitler.volume);
			}
		});
		txtplusFx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Sabitler.fxVolume += 0.02f;
				if (Sabitler.fxVolume >= 0.2f) {
					// Only the shared value changes here; no sound is played or adjusted by these
					// two buttons.
					Sabitler.fxVolume = 0.2f;
				}
			}
		});
		txtminusFx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Sabitler.fxVolume -= 0.02f;
				if (Sabitler.fxVolume <= 0) {
					Sabitler.fxVolume = 0;
				}
			}
		});
		
		// The table forms two rows of four cells: caption, value, plus, minus. The padTop on every
		// cell of the second row puts a 40-unit gap between the rows.
		table.add(txtMusicVolume);
		table.add(lblMusicVolume).padLeft(20);
		table.add(txtplusMusic).padLeft(50);
		table.add(txtminusMusic).padLeft(50).row();
		table.add(txtFxVolume).padTop(40);
		table.add(lblFxVolume).padLeft(20).padTop(40);
		table.add(txtplusFx).padLeft(50).padTop(40);
		table.add(txtminusFx).padLeft(50).padTop(40).row();
		
		
		stage.addActor(table);
	}
	
	private void update(float delta) {
		// Shows each volume as a whole number out of 100, rounded, so float drift such as 0.19999
		// still shows as 20.
		lblMusicVolume.setText(""+Math.round(Sabitler.volume*100));
		lblFxVolume.setText(""+Math.round(Sabitler.fxVolume*100));
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		update(delta);
		
		// The stage and batch stay alive after leaving; the next show or dispose frees them.
		if (Gdx.input.isKeyJustPressed(Keys.BACK) || Gdx.input.isKeyJustPressed(Keys.ESCAPE)) {
			game.setScreen(game.menuEkrani);
		}
		
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the fixed virtual screen. That camera is game.cam,
		// so the change also applies wherever game.cam is used.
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
		// Assumes show has run at least once; before that, batch and stage are still null.
		batch.dispose();
		stage.dispose();
	}

}
