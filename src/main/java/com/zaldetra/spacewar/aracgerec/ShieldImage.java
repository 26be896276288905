/*
 * A scene2d actor that shows the shield button image, 50 by 50 units at (350, 50). Drawing is
 * handed to the wrapped Image with the parent's alpha. The wrapped image, not this actor, carries
 * the size, the position and the click listener.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zaldetra.spacewar.SpaceWar;
import com.zaldetra.spacewar.assetyollari.AssetYollari;

public class ShieldImage extends Actor {
    private Image shield;
    private SpaceWar game;

    public ShieldImage(SpaceWar game) {
        this.game=game;
        shield=new Image(game.asset.manager.get(AssetYollari.shield,Texture.class));
        shield.setSize(50,50);
        shield.setPosition(350,50);
        shield.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {

            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        shield.draw(batch,parentAlpha);
    }

    @Override
    public void act(float delta) {
        // This runs any actions queued on this actor only; the inner image's own actions are not
        // advanced here.
        super.act(delta);
    }
}
