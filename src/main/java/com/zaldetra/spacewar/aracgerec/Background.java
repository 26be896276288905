/*
 * Draws a looping scrolling backdrop from the shared background atlas by stacking the current
 * frame three times, one screen height apart.
 */
package com.zaldetra.spacewar.aracgerec;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.zaldetra.spacewar.SpaceWar;

public class Background {

    private float y;
    private float timer=0;
    private TextureRegion currentFrame;
    private Animation<TextureRegion> background;
    private TextureRegion upFrame;
    private TextureRegion ikiUpFrame;
    private float x;


    public Background() {

       background=new Animation(0.25f, SpaceWar.atlasBackground.getRegions());
       currentFrame=new TextureRegion();
       upFrame=new TextureRegion();
       ikiUpFrame=new TextureRegion();
       x=0;
       y=0;

    }

    public void draw(SpriteBatch batch){
       // All three copies use the same frame, which switches every 0.25 seconds.
       timer+=Gdx.graphics.getDeltaTime();
       currentFrame=background.getKeyFrame(timer,true);
       upFrame=background.getKeyFrame(timer,true);
       ikiUpFrame=background.getKeyFrame(timer,true);
       batch.draw(currentFrame,x,y);
       batch.draw(upFrame,0,y+ SpaceWar.ScreenHeight);
       batch.draw(ikiUpFrame,0,y+SpaceWar.ScreenHeight+SpaceWar.ScreenHeight);

       // y is only moved through setY; the test reduces to y <= -800, so once the strip has
       // scrolled one screen height down it snaps back to 0.
       if (y<=-(y+SpaceWar.ScreenHeight+SpaceWar.ScreenHeight)){
           y=0;
       }

    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

}
