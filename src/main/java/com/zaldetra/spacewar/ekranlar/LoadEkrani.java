/*
 * Shows a loading screen while the asset manager loads its queued files. Each frame render calls
 * update, which advances loading by one step and turns the manager's 0 to 1 progress into a
 * percentage. It then draws the background, a progress bar scaled to that percentage and centered
 * percent text. When loading ends, update stores the music and sounds in the game's fields and
 * switches to the menu screen.
 */
package com.zaldetra.spacewar.ekranlar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.aracgerec.Background;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class LoadEkrani implements Screen{
	
	private SpriteBatch batch;
	private SpaceWar game;
	
	/**
	 * Holds loading progress as a percentage from 0 to 100, set from the manager at the start of
	 * each update.
	 */
	private float progressBar;
	private GlyphLayout fontLayout;
	private Background background;
		

	public LoadEkrani(SpaceWar gam) {
		game=gam;
	}
	
	@Override
	public void show() {
		background=new Background();
		
		batch=new SpriteBatch();
		
		// Resets the bar on every show, so it never starts filled from an earlier run.
		progressBar=0f;
		
		fontLayout=new GlyphLayout();
		fontLayout.width=100f;
	}
	
	private void update(float delta) {
		// 1.0 y dondugunde loading bar tamamlanmis olacaktir
		progressBar=game.asset.manager.getProgress()*100f;
		
		// fontu sil temizle degiskene atadagimiz degeri yani 0 dan baslayan ekranin
		// ortasinda yuzde kac yuklendini ifade eden degeri yaz 
		fontLayout.setText(game.menuFont, "% "+(int)progressBar);
		
			// The manager's update loads a little more each call and returns true only once every
			// queued asset has loaded.
			if(game.asset.manager.update()) {
				if(progressBar >= game.asset.manager.getProgress()*100f) {
					
				// The menu's show plays game.music1 right away, so these fields must be set before
				// the screen switch below.
				game.music1=game.asset.manager.get(AssetYollari.music1, Music.class);
				game.laserAtes=game.asset.manager.get(AssetYollari.laserates, Sound.class);
				game.teleport=game.asset.manager.get(AssetYollari.teleport, Sound.class);
				game.laser1=game.asset.manager.get(AssetYollari.laser1,Sound.class);
				
				game.setScreen(game.menuEkrani);
				
				}
				
			}

	}
	
	@Override
	public void render(float delta) {
		// ekrani temizle
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		update(Gdx.graphics.getDeltaTime());
		
		batch.setProjectionMatrix(game.cam.combined);
		batch.begin();
			background.draw(batch);
			// Bar width grows with progress: at 50% it is 0.5 x 380 = 190 units wide, starting at
			// x = 50.
			batch.draw(SpaceWar.loadBar, 50f, 200f, (progressBar/100f)*380f, 20f);
			// yuzde kac yuklendigini yazdicaz
			game.menuFont.draw(batch, fontLayout, (SpaceWar.ScreenWidth/2)-(fontLayout.width/2), 150f);
		batch.end();
		
		
		
		
	}

	@Override
	public void resize(int width, int height) {
		
		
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
		// Only the batch is freed; the loaded assets stay with the asset manager.
		batch.dispose();	
		
	}

}
