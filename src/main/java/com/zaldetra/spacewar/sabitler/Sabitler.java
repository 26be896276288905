/*
 * Holds game settings and counters as public static non-final fields, so the whole program reads
 * and writes one shared copy of each value during a run.
 */
package com.zaldetra.spacewar.sabitler;

/**
 * kullandıgımız sabitler
 * Constant Values
 */
public class Sabitler {

	/**
	 * Both volume values start at 0.1f.
	 */
	public static float volume = 0.1f;
	public static float fxVolume = 0.1f;
	public static int level = 1;
	public static int waveNumber = 1;
	public static int atesGucu = 100;
	public static int elmasSayisi = 10;
	public static int canSayisi = 3;
	public static int canSayisiResume = 3;
	public static boolean ilkOyunaGirildiMi = false;
	

	/**
	 * These hit point fields and powerLevel have no initializer, so each starts at the int default
	 * of 0 until it is assigned.
	 */
	public static int hitPointEnemy1;
	public static int hitPointEnemy2;
	public static int hitPointEnemy3;
	public static int hitPointEnemy4;
	public static int hitPointEnemy5;
	public static int hitPointEnemy6;
	public static int hitPointEnemy7;
	
	public static int hitPointboss1;
	public static int hitPointboss2;
	public static int hitPointboss3;
	public static int hitPointboss4;
	public static int hitPointboss5;
	
	public static int powerLevel;

	
}
