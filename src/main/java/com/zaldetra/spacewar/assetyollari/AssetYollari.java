/*
 * Collects the relative paths of every image, texture atlas, music and sound file the game loads,
 * as public static strings. Other classes pass these strings to the shared asset manager
 * (game.asset.manager) both to queue a file and to fetch it again by the same key. A value must
 * therefore match both the asset's location and the type it is fetched as, such as Texture,
 * TextureAtlas, Music or Sound.
 */
package com.zaldetra.spacewar.assetyollari;

public class AssetYollari {

	//background  /////////////////////////////////////////////////////////////////

	public static String arkaplan1 = "back/back.png";
	public static String arkaplan2 = "back/back2.png";
	
	///  musics ///////////////////////////////////////////////////////////////////
	public static String music1 = "music/music1.mp3";
	/**
	 * The sound paths are fetched as Sound objects, so each must name a short effect clip rather
	 * than streamed music.
	 */
	public static String ates1 = "sound/ates1.mp3";
	public static String laser = "sound/laser.mp3";
	public static String laser1 = "sound/lazer1.mp3";
	public static String laserates = "sound/lazerates.mp3";
	public static String motor = "sound/motor.mp3";
	public static String superlaser = "sound/superlazer.mp3";
	public static String teleport = "sound/teleport.mp3";
	
	/// enemy -----------------------------------------------------------------------
	public static String enemyMavi = "enemy/mavigemi.pack";
	public static String enemyKirmiziUzayliGemi = "enemy/kirmiziuzayligemi.pack";
	public static String enemySmallMaviGemi = "enemy/smallmavigemi.pack";
	public static String enemyMaviUzayliGemi = "enemy/maviuzayligemi.pack";
	public static String enemySmallKirmiziGemi = "enemy/smallkirmizigemi.pack";
	
	//  bullet ----------------------------------------------------------------
	public static String bulletYesil = "bullet/bulletyesil.png";
	public static String bulletSari = "bullet/bulletsari.png";
	public static String bulletMavi = "bullet/bulletmavi.png";
	public static String bulletPembe = "bullet/bulletpembe.png";
	public static String dumanVurma = "bullet/duman.png";
	
	/**
	 * The .pack paths are read as TextureAtlas, and MenuEkrani turns all regions of an atlas into
	 * one animation, in atlas order.
	 */
	public static String atlasBackground = "back/back.pack";
	public static String atlasBiz="biz/biz.pack";
	public static String atlasPatlama = "animasyonlar/patlama/patlama.pack";
	public static String atlasKirmiziGalaksi = "animasyonlar/efekt/kirmizigalaksi.pack";
	public static String atlasKirmiziKabarcik = "animasyonlar/efekt/kirmizikabarcik.pack";
	public static String atlasMaviKabarcik = "animasyonlar/efekt/mavikabarcik.pack";
	public static String atlasCan = "animasyonlar/power/dark.pack";
	public static String atlasBullet = "animasyonlar/power/slash.pack";
	public static String atlasSuperGuc = "animasyonlar/power/wind.pack";
	
	/**
	 * ItemEkrani fetches this path as a Texture for the diamond icon and uses it six times: five
	 * buttons plus the total counter.
	 */
	public static String elmas2 = "elmas/elmas2.png";
	
	public static String boss1 = "boss/kirmizimothership.png";
	
	public static String shield ="resim/shield2.png";
	public static String gemiShield ="resim/gemishield.png";
	
	
	
}
