/*
 * Mutable pair of float coordinates, set together in the constructor and changed one at a time
 * through the setters.
 */
package cn.evririx.appshop.module.entity;

public class SpiderXY {

    private float X;
    private float Y;

    public SpiderXY(float X, float Y)
    {
        this.X = X;
        this.Y = Y;
    }

    public float getX()
    {
        return X;
    }

    public float getY()
    {
        return Y;
    }

    public void setX(float x)
    {
        this.X = x;
    }

    public void setY(float y)
    {
        this.Y = y;
    }
}
