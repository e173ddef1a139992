/*
 * Holds the box size of a 3D grid, each side automatic by default, plus two angles, along with the
 * camera and light settings inherited from Abstract3D.
 */
package com.fr.plugin.chart.attr;

public class Grid3D extends Abstract3D {
    /**
     * Width, depth and height each default to auto, with a custom value of 100 ready if the user
     * switches.
     */
    private AutoCustomNumber boxWidth = new AutoCustomNumber();
    private AutoCustomNumber boxDepth = new AutoCustomNumber();
    private AutoCustomNumber boxHeight = new AutoCustomNumber();
    /**
     * These angles are separate from the light angles lightAlpha and lightBeta held in Abstract3D.
     */
    private double alpha = 20;
    private double beta = 40;

    public AutoCustomNumber getBoxWidth() {
        return boxWidth;
    }

    public void setBoxWidth(AutoCustomNumber boxWidth) {
        this.boxWidth = boxWidth;
    }

    public AutoCustomNumber getBoxDepth() {
        return boxDepth;
    }

    public void setBoxDepth(AutoCustomNumber boxDepth) {
        this.boxDepth = boxDepth;
    }

    public AutoCustomNumber getBoxHeight() {
        return boxHeight;
    }

    public void setBoxHeight(AutoCustomNumber boxHeight) {
        this.boxHeight = boxHeight;
    }

    public double getAlpha() {
        return alpha;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public double getBeta() {
        return beta;
    }

    public void setBeta(double beta) {
        this.beta = beta;
    }
}
