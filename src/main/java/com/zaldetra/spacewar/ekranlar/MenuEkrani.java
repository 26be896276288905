/*
 * Builds the main menu: a Stage with a column of text buttons, drawn over a background, three
 * effect animations and three looping ship animations. Each show rebuilds the stage, starts the
 * looping music and attaches listeners. Those listeners either reset the static game state and
 * start play, reload saved progress and resume, or switch to the items or options screens. render
 * draws everything with a SpriteBatch first and the stage last, so the buttons appear on top.
 */
package com.zaldetra.spacewar.ekranlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.animasyonlar.Animasyon;
import com.zaldetra.spacewar.aracgerec.Background;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.aracgerec.Waves;
import com.zaldetra.spacewar.assetyollari.AssetYollari;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class MenuEkrani implements Screen {
	private Stage stage;
	private Table table;
	private TextButtonStyle style;
	private TextButton start, items, options, moreGames, exit,resume;

	private SpriteBatch batch;
	private Animasyon kirmiziGalaksi,kirmiziKabarcik,maviKabarcik;
	private Background background;
	private TextureRegion currentRegion, textDusman1, textDusman2;
	private Animation<TextureRegion> anim, dusman1, dusman2;
	/**
	 * Running animation time in seconds; it is never reset, so the animations continue across
	 * shows of this screen.
	 */
	private float timeState = 0f;

	private SpaceWar game;

	public MenuEkrani(SpaceWar gam) {
		game = gam;

	}

	@Override
	public void show() {

		// Each show builds a new stage and batch, so the ones from the last show are freed first.
		if (stage != null) {
			stage.dispose();
			batch.dispose();
		}
		// Uses the shared game camera at the virtual screen size, the same way ItemEkrani does.
		stage = new Stage(new StretchViewport(SpaceWar.ScreenWidth, SpaceWar.ScreenHeight, game.cam));

		Gdx.input.setInputProcessor(stage);

		batch = new SpriteBatch();

		table = new Table();
		table.setFillParent(true);

		style = new TextButtonStyle();
		style.font = game.menuFont;

		currentRegion = new TextureRegion();
		// Builds one frame per atlas region in atlas order, showing each for 0.2 seconds; the two
		// enemy animations below use 0.1 seconds.
		anim = new Animation(0.2f, game.asset.manager.get(AssetYollari.atlasBiz, TextureAtlas.class).getRegions());

		dusman1 = new Animation(0.1f,
				game.asset.manager.get(AssetYollari.enemyKirmiziUzayliGemi, TextureAtlas.class).getRegions());
		dusman2 = new Animation(0.1f,
				game.asset.manager.get(AssetYollari.enemyMaviUzayliGemi, TextureAtlas.class).getRegions());
		textDusman1 = new TextureRegion();
		textDusman2 = new TextureRegion();

		// Two effects are placed at half screen height near each side, and the blue one near the
		// top.
		kirmiziGalaksi=new Animasyon(50, SpaceWar.ScreenHeight/2, game.asset.manager.get(AssetYollari.atlasKirmiziGalaksi, TextureAtlas.class) );
		kirmiziKabarcik=new Animasyon(390, SpaceWar.ScreenHeight/2, game.asset.manager.get(AssetYollari.atlasKirmiziKabarcik, TextureAtlas.class) );
		maviKabarcik=new Animasyon(SpaceWar.ScreenWidth/2 -25, 700, game.asset.manager.get(AssetYollari.atlasMaviKabarcik, TextureAtlas.class) );

		// game.music1 is set by LoadEkrani, so this screen must not be shown before loading ends;
		// volume comes from Sabitler.volume.
		game.music1.play();
		game.music1.setVolume(Sabitler.volume);
		game.music1.setLooping(true);

		background = new Background();
		start = new TextButton("New Game", style);
		resume = new TextButton("Resume", style);
		items = new TextButton("Items", style);
		options = new TextButton("Options", style);
		moreGames = new TextButton("More Games", style);
		exit = new TextButton("Exit", style);
		
		start.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// New Game resets the waves and starts from level 1, wave 1 and power level 0,
				// with the life count read back from the save.
				Waves.getWave().resetGame();
				Sabitler.level=1;
				Sabitler.waveNumber=1;
				Sabitler.powerLevel=0;
				Sabitler.canSayisi=Kayit.getKayit().canSayisiOkuma();
				// The starting life count is also copied to canSayisiResume.
				Sabitler.canSayisiResume=Sabitler.canSayisi;  ////  can sayisini kaydediyoruz
				// Setting and saving this flag makes later shows of the menu attach the Resume
				// listener below.
				Sabitler.ilkOyunaGirildiMi=true;
				Kayit.getKayit().ilkOyunaGirildiMiKayit(Sabitler.ilkOyunaGirildiMi);
				game.setScreen(game.oyunEkrani);
			}
			
		});
		
		// The flag is checked each time show runs; before any new game the Resume button is still
		// shown but does nothing when clicked.
		if(Sabitler.ilkOyunaGirildiMi) {
			resume.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					// Resume restores life, level, wave and power level from Kayit before entering
					// the game screen.
					Sabitler.canSayisi=Kayit.getKayit().canSayisiResumeOkuma();
					Sabitler.level=Kayit.getKayit().levelOkuma();
					Sabitler.waveNumber=Kayit.getKayit().waveOkuma();
					Sabitler.powerLevel=Kayit.getKayit().powerLevelOkuma();
					
					game.setScreen(game.oyunEkrani);
					
				}
			});
		}

		options.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(game.optionsEkrani);
			}
		});

		items.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(game.itemEkrani);
			}
		});

		// Ending the app makes the backend call SpaceWar.dispose, which saves every value.
		exit.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Gdx.app.exit();
			}
		});

		// The buttons stack in one centered column, each after the first 50 units below the one
		// above.
		table.add(start).row();
		table.add(resume).padTop(50).row();
		table.add(items).padTop(50).row();
		table.add(options).padTop(50).row();
		table.add(moreGames).padTop(50).row();
		table.add(exit).padTop(50).row();

		stage.addActor(table);

	}

	@Override
	public void render(float delta) {
		// Clears the frame before drawing, because the background is redrawn over it every time.
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(game.cam.combined);

		timeState += Gdx.graphics.getDeltaTime();

		batch.begin();
		background.draw(batch);
		
		kirmiziGalaksi.draw(batch);
		kirmiziKabarcik.draw(batch);
		maviKabarcik.draw(batch);

		// Looping frames wrap around: with 0.1 second frames and 4 regions, timeState 0.45 gives
		// frame 4, which wraps to 0.
		textDusman1 = dusman1.getKeyFrame(timeState, true);
		textDusman2 = dusman2.getKeyFrame(timeState, true);
		currentRegion = anim.getKeyFrame(timeState, true);

		// The player ship animation is drawn 100x100 at x = 190, near the bottom; the two enemies
		// are drawn at y = 700.
		batch.draw(currentRegion, 190, 50, 100, 100);
		batch.draw(textDusman1, 50, 700, 100, 100);
		batch.draw(textDusman2, 330, 700, 100, 100);
		batch.end();

		// The stage is drawn after the batch ends, so the buttons stay above all sprites.
		stage.act(delta);
		stage.draw();

		// Puts the frame rate and Java heap size in the window title every frame.
		Gdx.graphics.setTitle(Gdx.graphics.getFramesPerSecond() + "  ====  " + Gdx.app.getJavaHeap());

	}

	@Override
	public void resize(int width, int height) {
		// Stretches the fixed virtual size to the new window and centers the shared camera.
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
		batch.dispose();
		stage.dispose();
	}

}
