/*
 * Draws a radar chart: a web of five nested regular polygons with spokes from the centre, a filled
 * score polygon with an outline and dots, and a label beyond each vertex. The size comes from
 * onSizeChanged or init. Paints are configured by resetPaint, which init and setData call before
 * asking for a redraw. setData replaces the labels, scores and vertex colours together, so the
 * arrays indexed per edge stay matched to edges. onDraw scales everything from the view height and
 * draws back to front: spokes, web, score fill, score outline, then labels.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.LuckInfo;
import cn.evririx.appshop.module.entity.SpiderXY;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class SpiderView extends View {
    public float width;
    public float height;
    /**
     * Angle between neighbouring vertices in degrees. 360 / edges is integer division, which gives
     * 60 for six edges.
     */
    public double degrees;
    public int edges;
    public Paint edgesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 多边形画笔（抗锯齿）
    public Paint edgesCiclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 画多边形上小圆点画笔（抗锯齿）

    public Paint radialLinesPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //画射线画笔
    public Paint rankPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //分数区域画笔
    public Paint rankOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //分数外环画笔
    public Paint rankCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG); //分数圆点画笔
    public Paint rankTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //文字画笔
    public String edgesLineColor;// 多边形边框颜色
    public String edgesCircleStrokeColor;//多边形上小圆点边框颜色
    public String rankLineColor;//分数区域填充颜色
    public String rankStrokeLineColor;//外线颜色
    public String rankCircleStrokeColor;//圆点边框颜色
    public String rankTextColor;//文字颜色
    private String[] edgesCicleColors;//默认多边形展示 颜色
    private String[] rankText;//默认多边形展示文字
    /**
     * Shared scratch list refilled by every drawPolygon call; only the outermost call reads it
     * back to place the vertex dots.
     */
    private List<SpiderXY> xyList; // 顶点坐标
    /**
     * Score per vertex as a fraction of the outer radius, from 0 to 1. Its length must be at least
     * edges, since the drawing loops index it up to edges - 1.
     */
    private Double[] rankData;//默认多边形展示百分比

    public SpiderView(Context context) {
        super(context);
        // The defaults are six zero scores, so before setData the score polygon collapses onto the
        // centre point.
        rankData = new Double[]{0d, 0d, 0d, 0d, 0d, 0d};
        rankText = new String[]{"財運", "健康", "桃花", "子女", "人緣", "事業"};
        edgesCicleColors = new String[]{"#D1B06F", "#CBD9AF", "#E79A99", "#F8925A", "#BEACA1", "#98D1D0"};
        edges = 6; //默认多边形边数
        edgesLineColor = "#4782D9"; //默认多边形线颜色
        edgesCircleStrokeColor = "#7D8284";//多边形上小圆点边框颜色
        rankLineColor = "#3D50E3C2";//分数区域填充颜色（带透明度）
        rankStrokeLineColor = "#01FFFF";//分数线外线颜色
        rankCircleStrokeColor = "#ffffff";//分数线上小圆点边框颜色
        rankTextColor = "#D1B06F";
        degrees = 360 / 6; //旋转角度
        xyList = new ArrayList<>();
    }

    public SpiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rankData = new Double[]{0d, 0d, 0d, 0d, 0d, 0d,};
        rankText = new String[]{"財運", "健康", "桃花", "子女", "人緣", "事業"};
        edgesCicleColors = new String[]{"#D1B06F", "#CBD9AF", "#E79A99", "#F8925A", "#BEACA1", "#98D1D0"};
        edges = 6; //默认多边形边数
        edgesLineColor = "#4782D9"; //默认多边形线颜色
        edgesCircleStrokeColor = "#7D8284";//多边形上小圆点边框颜色

        rankLineColor = "#3D50E3C2";//分数区域填充颜色（带透明度）
        rankStrokeLineColor = "#01FFFF";//分数线外线颜色
        rankCircleStrokeColor = "#ffffff";//分数线上小圆点边框颜色
        rankTextColor = "#D1B06F";

        degrees = 360 / 6; //旋转角度
        xyList = new ArrayList<>();
    }

    public SpiderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rankData = new Double[]{0d, 0d, 0d, 0d, 0d, 0d};
        rankText = new String[]{"財運", "健康", "桃花", "子女", "人緣", "事業"};
        edgesCicleColors = new String[]{"#D1B06F", "#CBD9AF", "#E79A99", "#F8925A", "#BEACA1", "#98D1D0"};
        edges = 6; //默认多边形边数
        edgesLineColor = "#4782D9"; //默认多边形线颜色
        edgesCircleStrokeColor = "#7D8284"; //多边形上小圆点边框颜色
        rankLineColor = "#3D50E3C2";//分数区域填充颜色（带透明度）
        rankStrokeLineColor = "#01FFFF";//分数线外线颜色
        rankCircleStrokeColor = "#ffffff";//分数线上小圆点边框颜色
        rankTextColor = "#D1B06F";
        degrees = 360 / 6; //旋转角度
        xyList = new ArrayList<>();
    }

    /**
     * 画射线
     *
     * @param canvas canvas
     * @param radius r
     */
    private void drawLines(Canvas canvas, float radius) {
        Path path = new Path();
        // Each spoke starts at the view centre. Moving back there after every segment keeps the
        // spokes separate instead of joining them into an outline.
        path.moveTo(width / 2, height / 2);
        for (int i = 0; i < edges; i++) {
            path.lineTo(getEndX(radius, i * degrees), getEndY(radius, i * degrees));
            canvas.drawPath(path, radialLinesPaint);
            path.moveTo(width / 2, height / 2);
        }
    }

    /**
     * 画分数外环
     *
     * @param canvas canvas
     * @param radius r
     */
    private void drawOuterRanks(Canvas canvas, float radius) {
        Path path = new Path();
        List<SpiderXY> myXYList = new ArrayList<>();
        path.moveTo(getEndX(radius, 0, rankData[0]), getEndY(radius, 0, rankData[0]));
        for (int i = 0; i < edges; i++) {
            // The vertices are kept so the dots can be drawn after the outline and sit on top of
            // it.
            float x = getEndX(radius, i * degrees, rankData[i]);
            float y = getEndY(radius, i * degrees, rankData[i]);
            path.lineTo(x, y);
            myXYList.add(new SpiderXY(x, y));
        }
        //通过close()画出封闭的区(将第一个点和最后一个点连接起来)
        path.close();
        canvas.drawPath(path, rankOuterPaint);
        for (int i = 0; i < edges; i++) {
            SpiderXY xy = myXYList.get(i);
            float x = xy.getX();
            float y = xy.getY();
            // Score dots are 2dp circles drawn with rankCirclePaint, which uses STROKE style, so
            // they appear as rings.
            canvas.drawCircle(x, y, DimensUtil.dp2px(2.0F), rankCirclePaint);
        }
    }

    private void drawPolygon(Canvas canvas, float radius) {
        drawPolygon(canvas, radius, false);
    }

    /**
     * 画每个角的文字
     *
     * @param canvas canvas
     * @param radius r
     */
    private void drawRankText(Canvas canvas, float radius) {
        Rect bounds = new Rect();
        for (int i = 0; i < edges; i++) {
            // Each label uses the colour of its vertex dot, which overrides the rankTextColor set
            // in resetPaint.
            rankTextPaint.setColor(Color.parseColor(edgesCicleColors[i]));
            rankTextPaint.getTextBounds(rankText[i], 0, rankText[i].length(), bounds);
            // Labels sit outside the web, at 1.4 times the outer radius horizontally and 1.3 times
            // vertically, then shift by half their text bounds to centre them. For example, with
            // an outer radius of 200 px the label for vertex 0, on the left, is centred 280 px
            // left of the view centre.
            float x = getEndX(radius, i * degrees, 1.4) - (bounds.right - bounds.left) / 2;
            float y = getEndY(radius, i * degrees, 1.3) + (bounds.bottom - bounds.top) / 2;
            canvas.drawText(rankText[i], x, y, rankTextPaint);
        }
    }

    /**
     * 画分数环
     *
     * @param canvas canvas
     * @param radius r
     */
    private void drawRanks(Canvas canvas, float radius) {
        Path path = new Path();
        path.moveTo(getEndX(radius, 0, rankData[0]), getEndY(radius, 0, rankData[0]));
        for (int i = 0; i < edges; i++) {
            path.lineTo(getEndX(radius, i * degrees, rankData[i]), getEndY(radius, i * degrees, rankData[i]));
        }
        //通过close()画出封闭的区(将第一个点和最后一个点连接起来)
        path.close();
        canvas.drawPath(path, rankPaint);
    }

    /**
     * 获取 点 x 坐标
     *
     * @param radius radius
     * @param angle  angle
     * @return 坐标值
     */
    private float getEndX(float radius, double angle) {
        // A scale of 1 places the point on the polygon of the given radius itself.
        return getEndX(radius, angle, 1);
    }

    /**
     * 获取 点 y 坐标
     *
     * @param radius radius
     * @param angle  angle
     * @return 坐标值
     */
    private float getEndY(float radius, double angle) {
        return getEndY(radius, angle, 1);
    }

    /**
     * 重置 画笔
     */
    private void resetPaint() {
        // Each paint is reset to clear earlier settings and then fully reconfigured below; the
        // transparent colours set first are all overwritten.
        edgesPaint.reset();
        edgesPaint.setColor(Color.TRANSPARENT);
        edgesCiclePaint.reset();
        edgesCiclePaint.setColor(Color.TRANSPARENT);

        radialLinesPaint.reset();
        radialLinesPaint.setColor(Color.TRANSPARENT);
        rankPaint.reset();
        rankPaint.setColor(Color.TRANSPARENT);
        rankOuterPaint.reset();
        rankOuterPaint.setColor(Color.TRANSPARENT);
        rankCirclePaint.reset();
        rankCirclePaint.setColor(Color.TRANSPARENT);
        rankTextPaint.reset();
        rankTextPaint.setColor(Color.TRANSPARENT);

        edgesPaint.setStyle(Paint.Style.STROKE);
        edgesPaint.setStrokeWidth(DimensUtil.dp2px(2.0F));
        edgesPaint.setColor(Color.BLACK);

        radialLinesPaint.setStyle(Paint.Style.STROKE);
        radialLinesPaint.setStrokeWidth(DimensUtil.dp2px(1.0F));
        radialLinesPaint.setColor(getResources().getColor(R.color.color_4782D9));

        rankPaint.setStyle(Paint.Style.FILL);
        // Colour strings with eight hex digits are parsed as ARGB, so rankLineColor gives a
        // translucent fill through which the web stays visible.
        rankPaint.setColor(Color.parseColor(rankLineColor));

        rankOuterPaint.setStyle(Paint.Style.STROKE);
        rankOuterPaint.setStrokeWidth(DimensUtil.dp2px(3.0F));
        rankOuterPaint.setColor(Color.parseColor(rankStrokeLineColor));

        rankCirclePaint.setStyle(Paint.Style.STROKE);
        rankCirclePaint.setStrokeWidth(DimensUtil.dp2px(1.0F));
        rankCirclePaint.setColor(Color.parseColor(rankCircleStrokeColor));

        rankTextPaint.setStyle(Paint.Style.FILL);
        rankTextPaint.setStrokeWidth(1);
        rankTextPaint.setColor(Color.parseColor(rankTextColor));
        rankTextPaint.setTextSize(DimensUtil.sp2px(11.0F));
        rankTextPaint.setFakeBoldText(true);
        rankTextPaint.setAntiAlias(true);

        edgesCiclePaint.setAntiAlias(true);
    }

    public void init(final int w, final int h) {
        // init lets a caller supply the size directly instead of waiting for onSizeChanged.
        // postInvalidate may be called from any thread.
        width = w;
        height = h;
        resetPaint();
        postInvalidate();
    }

    /**
     * 重写 绘制内容
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //比例还原
        float default_r = (float) ((height - 100) / 11.5);
        MyLog.iModule("width == " + width + "  radiusItem==" + default_r);

        //画放射线
        drawLines(canvas, default_r * 5);

        //画蜘蛛网
        edgesPaint.setStyle(Paint.Style.STROKE);
        edgesPaint.setColor(Color.parseColor(edgesLineColor));
        // Only the outer ring is passed true, so vertex dots are drawn on it alone. The other four
        // rings are evenly spaced at four, three, two and one units.
        drawPolygon(canvas, default_r * 5, true);
        edgesPaint.setColor(Color.parseColor(edgesLineColor));
        drawPolygon(canvas, default_r * 4);
        edgesPaint.setColor(Color.parseColor(edgesLineColor));
        drawPolygon(canvas, default_r * 3);
        edgesPaint.setColor(Color.parseColor(edgesLineColor));
        drawPolygon(canvas, default_r * 2);
        edgesPaint.setColor(Color.parseColor(edgesLineColor));
        drawPolygon(canvas, default_r * 1);

        //画分数环
        drawRanks(canvas, default_r * 5);

        //画分数环外框
        drawOuterRanks(canvas, default_r * 5);

        //画文字
        drawRankText(canvas, default_r * 5);


    }

    /**
     * 改变 view 尺寸
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored as floats so the centre at width / 2 and height / 2 keeps half pixels.
        width = w;
        height = h;
    }

    /**
     * 设置 数据（各个维度 低于3将不生效）
     *
     * @param mList mList
     */
    public void setData(List<LuckInfo> mList) {
        // Empty input and lists shorter than three leave the current chart unchanged, since fewer
        // than three vertices cannot form a polygon.
        if (CollectionUtil.isEmpty(mList)) {
            return;
        }
        if (mList.size() < 3) {
            return;
        }
        List<String> newRankTextList = new ArrayList<>();
        List<Double> newRankDataList = new ArrayList<>();
        List<String> newMyColors = new ArrayList<>();
        edges = mList.size();
        degrees = 360 / edges; //旋转角度
        for (int i = 0; i < mList.size(); i++) {
            LuckInfo item = mList.get(i);
            newRankTextList.add(item.getName());
            // Stars map to a fraction of the outer radius at 0.2 per star. So 3 stars give 0.6,
            // and anything above 5 is capped at 1.
            if (item.getStar() > 5) {
                newRankDataList.add(1D);
            } else {
                newRankDataList.add(item.getStar() * 0.2);
            }
            // The colour string is later passed to Color.parseColor, so it must be in a format
            // that method accepts, such as #RRGGBB.
            newMyColors.add(item.getColor());
        }
        // All three arrays are replaced together with edges, so every index below edges is valid
        // in each of them.
        rankText = newRankTextList.toArray(new String[]{});
        rankData = newRankDataList.toArray(new Double[]{});
        edgesCicleColors = newMyColors.toArray(new String[]{});

        // Paints are rebuilt before the redraw because init may not have run yet.
        resetPaint();
        postInvalidate();
    }

    private void drawPolygon(Canvas canvas, float radius, boolean isLastPolygon) {
        // 1.创建路径Path()
        Path path = new Path();
        // 2.加入起点坐标
        path.moveTo(getEndX(radius, 0), getEndY(radius, 0));

        // The list is cleared first so its indices match this ring's vertices, rather than growing
        // across the five calls from onDraw.
        xyList.clear();

        for (int i = 0; i < edges; i++) {
            float x = getEndX(radius, i * degrees);
            float y = getEndY(radius, i * degrees);
            xyList.add(new SpiderXY(x, y));
            // 3.依次连接其他点的坐标
            path.lineTo(x, y);
        }
        // 4.通过close()画出封闭的区(将第一个点和最后一个点连接起来)
        path.close();
        // 5.绘制多边形
        canvas.drawPath(path, edgesPaint);
        // 6.判断是不是最后一圈
        if (!isLastPolygon) {
            return;
        }
        // 7.最后一圈才画小圆点
        for (int i = 0; i < edges; i++) {
            // 8.获取遍历坐标,画小圆点
            float x = xyList.get(i).getX();
            float y = xyList.get(i).getY();
            // Each dot is drawn twice at a 3dp radius: first filled in its vertex colour, then
            // outlined with edgesCircleStrokeColor at a 1dp stroke.
            edgesCiclePaint.setColor(Color.parseColor(edgesCicleColors[i]));
            edgesCiclePaint.setStyle(Paint.Style.FILL);// 实心效果
            canvas.drawCircle(x, y, DimensUtil.dp2px(3.0F), edgesCiclePaint);
            edgesCiclePaint.setColor(Color.parseColor(edgesCircleStrokeColor));
            edgesCiclePaint.setStyle(Paint.Style.STROKE);// 描边效果
            edgesCiclePaint.setStrokeWidth(DimensUtil.dp2px(1.0F));
            canvas.drawCircle(x, y, DimensUtil.dp2px(3.0F), edgesCiclePaint);
        }
    }


    //getEndX,getEndY存在意义:保证多边形边长是缩放多边形边长的倍数,从而实现嵌套的效果
    private float getEndX(float radius, double angle, double scale) {
        // Adding 180 degrees puts angle 0 to the left of the centre. Because screen y grows
        // downward, increasing angles go clockwise, so 90 lands straight above the centre.
        return (float) (width / 2 + Math.cos(Math.PI / 180 * (angle + 180)) * radius * scale);
    }

    private float getEndY(float radius, double angle, double scale) {
        return (float) (height / 2 + Math.sin(Math.PI / 180 * (angle + 180)) * radius * scale);
    }
}
