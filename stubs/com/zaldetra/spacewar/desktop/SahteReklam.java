package com.zaldetra.spacewar.desktop;

import com.badlogic.gdx.Gdx;
import com.zaldetra.spacewar.Reklam;

/**
 * Stand-in for the phone's ad network, which is not rebuilt here: it only logs the request and
 * grants nothing.
 */
public class SahteReklam implements Reklam {

	@Override
	public void reklamGoster(boolean show) {
		Gdx.app.log("Reklam", show ? "asked to show an ad; no ad network here, nothing granted" : "asked to hide the ad");
	}

}
