package com.zaldetra.spacewar.inputlar;

import com.badlogic.gdx.InputAdapter;

/**
 * The ship's input processor. Biz subclasses it and overrides only the touch events it needs.
 */
public class BizInput extends InputAdapter {

}
