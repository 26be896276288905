package com.zaldetra.spacewar.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.zaldetra.spacewar.SpaceWar;

/**
 * Desktop start: opens a 480x800 window that runs the game through the LWJGL3 backend.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Space War");
		config.setWindowedMode(SpaceWar.ScreenWidth, SpaceWar.ScreenHeight);
		new Lwjgl3Application(new SpaceWar(new SahteReklam()), config);
	}

}
