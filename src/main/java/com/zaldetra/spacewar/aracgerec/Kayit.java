/*
 * Saves and loads game progress and settings in the libGDX preferences store named "kayit", one
 * key per value. Every save method except the first-entry flag writes its key and flushes at once.
 * The read methods supply starting values when a key is absent: level and wave 1, both volumes
 * 0.1, fire power 100, 10 diamonds, 3 lives, and zero shields, super weapons and power level.
 * getKayit hands out one shared instance, created on the first call.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Kayit {
    public static  Kayit kayit;
    Preferences pref;

    public Kayit() {
        pref= Gdx.app.getPreferences("kayit");
    }

    /**
     * This method does not flush, so the flag reaches storage only when another save method
     * flushes.
     */
    public void ilkOyunaGirildiMiKayit(boolean ilkOkuma){
        pref.putBoolean("ilk",ilkOkuma);
    }
    public boolean ilkOyunaGirildiMiOkuma(){
        return pref.getBoolean("ilk",false);
    }

    public void levelKayit(int level){
        pref.putInteger("level",level);
        pref.flush();
    }
    public void waveKayit(int wave){
        pref.putInteger("wave",wave);
        pref.flush();
    }
    public void volumeKayit(float volume){
        pref.putFloat("volume",volume);
        pref.flush();
    }
    public void fxVolumeKayit(float fxVolume){
        pref.putFloat("fx",fxVolume);
        pref.flush();
    }
    public void atesGucuKayit(int atesGucu){
        pref.putInteger("ates",atesGucu);
        pref.flush();
    }
    public void elmasSayisiKayit(int elmasSayisi){
        pref.putInteger("elmas",elmasSayisi);
        pref.flush();
    }
    public void shieldSayisiKayit(int shieldSayisi){
        pref.putInteger("shield",shieldSayisi);
        pref.flush();
    }
    public void superSilahKayit(int superSilah){
        pref.putInteger("supersilah",superSilah);
        pref.flush();
    }
    public void canSayisiKayit(int canSayisi){
        pref.putInteger("can",canSayisi);
        pref.flush();
    }

    public void canSayisiResumeKayit(int canSayisi){
        pref.putInteger("canres",canSayisi);
        pref.flush();
    }
    public void powerLevelKayit(int powerLevel){
        pref.putInteger("power",powerLevel);
        pref.flush();
    }


    public int levelOkuma(){
        return pref.getInteger("level",1);
    }
    public int waveOkuma(){
        return pref.getInteger("wave",1);
    }
    public float volumeOkuma(){
        return pref.getFloat("volume",0.1f);
    }
   public float fxVolumeOkuma(){
        return pref.getFloat("fx",0.1f);
    }

   public int atesGucuOkuma(){
        return pref.getInteger("ates",100);
    }
   public int elmasSayisiOkuma(){
        return pref.getInteger("elmas",10);
    }
   public int shieldSayisiOkuma(){
        return pref.getInteger("shield",0);
    }
   public int superSilahOkuma(){
        return pref.getInteger("supersilah",0);
    }
   public int canSayisiOkuma(){
        return pref.getInteger("can",3);
    }
    public int canSayisiResumeOkuma(){
        // No default is passed here, so a missing key yields 0 under libGDX Preferences.
        return pref.getInteger("canres");
    }
    public int powerLevelOkuma(){
        return pref.getInteger("power",0);
    }

    /**
     * The instance is created lazily. Gdx.app must already exist, because the constructor opens
     * the preferences.
     */
    public static Kayit getKayit() {
        if (kayit==null){
            kayit=new Kayit();
        }
        return kayit;
    }
}
