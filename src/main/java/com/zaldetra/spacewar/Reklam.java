/*
 * Platform hook passed into SpaceWar; its one method takes a show flag.
 */
package com.zaldetra.spacewar;

public interface Reklam {

    void reklamGoster(boolean show);

}
