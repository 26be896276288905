/*
 * Sets up the game's shared state and switches to the first screen. create builds a 480x800 camera
 * and stretch viewport, loads a background atlas, a loading-bar texture and three fonts directly,
 * queues the rest on Assets, constructs every screen with a reference back to this object, and
 * copies saved progress from Kayit into the static Sabitler fields. The screens read these public
 * fields, the sound fields are filled in later, and dispose frees the resources before writing the
 * Sabitler values back to Kayit.
 */
package com.zaldetra.spacewar;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.zaldetra.spacewar.aracgerec.Kayit;
import com.zaldetra.spacewar.ekranlar.ItemEkrani;
import com.zaldetra.spacewar.ekranlar.LoadEkrani;
import com.zaldetra.spacewar.ekranlar.MenuEkrani;
import com.zaldetra.spacewar.ekranlar.OptionsEkrani;
import com.zaldetra.spacewar.ekranlar.OyunEkrani;
import com.zaldetra.spacewar.sabitler.Sabitler;

public class SpaceWar extends Game {

	public Viewport view;
	public OrthographicCamera cam;
	private FreeTypeFontGenerator generator;
	private FreeTypeFontGenerator.FreeTypeFontParameter parameter;
	private FreeTypeFontGenerator.FreeTypeFontParameter optionsParameter;
	private FreeTypeFontGenerator.FreeTypeFontParameter optionsParameterCizili;
    /**
     * Logical world size in units; the camera and viewport are sized from these, and Background
     * and Bullet use them for their bounds.
     */
    public static int ScreenWidth=480;
    public static int ScreenHeight=800;
    public BitmapFont menuFont;
    public BitmapFont optionsFont;
	public BitmapFont optionsFontCizili;
	public LoadEkrani loadEkrani;
	public MenuEkrani menuEkrani;
	public OyunEkrani oyunEkrani;
	public ItemEkrani itemEkrani;
	public OptionsEkrani optionsEkrani;
	/**
	 * Static and loaded directly in create rather than through the asset manager, so they can be
	 * drawn before the queued assets finish; Background reads the atlas without a game reference.
	 */
	public static Texture loadBar;
	public static TextureAtlas atlasBackground;
	public Assets asset;
	public Music music1;
	public Sound teleport;
	public Sound laserAtes;
	public Sound laser1;
	public Reklam reklam;


	public SpaceWar (Reklam r) {
		this.reklam = r;

	}

	@Override
	public void create () {

		 cam = new OrthographicCamera();
		 // y-up orthographic projection covering 0..480 by 0..800; StretchViewport then scales
		 // that area to the whole window without keeping the aspect ratio.
		 cam.setToOrtho(false, ScreenWidth, ScreenHeight);
		 view = new StretchViewport(ScreenWidth, ScreenHeight, cam);
		 view.apply();
		atlasBackground = new TextureAtlas(Gdx.files.internal("back/back.pack"));
         loadBar = new Texture(Gdx.files.internal("back/load.9.png"));
		 // One generator serves all three fonts and stays open until dispose.
		 generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/abs.ttf"));
		 parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		 parameter.color= Color.WHITE;
		 parameter.size = 16;
		 menuFont = generator.generateFont(parameter);


		 optionsParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		 optionsParameter.color= Color.WHITE;
		 optionsParameter.size = 8;
		 optionsFont = generator.generateFont(optionsParameter);

		optionsParameterCizili = new FreeTypeFontGenerator.FreeTypeFontParameter();
		optionsParameterCizili.color= Color.LIME;
		optionsParameterCizili.size = 8;
		optionsFontCizili = generator.generateFont(optionsParameterCizili);

		 asset = new Assets();
		 // Only queues the files; they cannot be fetched until the asset manager has been updated
		 // to completion.
		 asset.load();

		 loadEkrani = new LoadEkrani(this);
		 menuEkrani = new MenuEkrani(this);
         oyunEkrani = new OyunEkrani(this);
         itemEkrani = new ItemEkrani(this);
		 optionsEkrani = new OptionsEkrani(this);

        // Saved values go into Sabitler before setScreen below starts the first screen, so every
        // screen sees them from its first frame.
        Sabitler.atesGucu = Kayit.getKayit().atesGucuOkuma();
        Sabitler.canSayisi = Kayit.getKayit().canSayisiOkuma();
        Sabitler.elmasSayisi = Kayit.getKayit().elmasSayisiOkuma();
        Sabitler.fxVolume = Kayit.getKayit().fxVolumeOkuma();
        Sabitler.volume = Kayit.getKayit().volumeOkuma();
        Sabitler.ilkOyunaGirildiMi = Kayit.getKayit().ilkOyunaGirildiMiOkuma();
        Sabitler.canSayisiResume = Kayit.getKayit().canSayisiResumeOkuma();
        Sabitler.level = Kayit.getKayit().levelOkuma();
        Sabitler.waveNumber = Kayit.getKayit().waveOkuma();
        Sabitler.powerLevel = Kayit.getKayit().powerLevelOkuma();



		 setScreen(loadEkrani);

	}

	@Override
	public void render () {
		// Clears the previous frame before Game.render draws the current screen.
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		super.render();
	}
	@Override
	public void dispose () {

		asset.dispose();
		atlasBackground.dispose();
		loadBar.dispose();
		generator.dispose();
		menuFont.dispose();
		// LoadEkrani sets the sounds only once loading has finished; a close before that skips them.
		if (music1 != null) {
         music1.dispose();
		laserAtes.dispose();
		teleport.dispose();
		laser1.dispose();
		}
        optionsFontCizili.dispose();
		optionsFont.dispose();

        // Progress is written back only here, after the resources are freed, so values changed
        // during play reach Kayit when the game is disposed.
        Kayit.getKayit().atesGucuKayit(Sabitler.atesGucu);
        Kayit.getKayit().canSayisiKayit(Sabitler.canSayisi);
        Kayit.getKayit().canSayisiResumeKayit(Sabitler.canSayisiResume);
        Kayit.getKayit().elmasSayisiKayit(Sabitler.elmasSayisi);
        Kayit.getKayit().fxVolumeKayit(Sabitler.fxVolume);
        Kayit.getKayit().levelKayit(Sabitler.level);
        Kayit.getKayit().volumeKayit(Sabitler.volume);
        Kayit.getKayit().waveKayit(Sabitler.waveNumber);
		Kayit.getKayit().powerLevelKayit(Sabitler.powerLevel);


	}

	@Override
	public void resize(int width, int height) {
		// true recentres the camera on the 480x800 world after the viewport is resized.
		view.update(width, height,true);
	}

}
