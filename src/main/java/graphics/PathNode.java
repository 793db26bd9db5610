package graphics;

import android.graphics.Path;

// One command of SVG path data (its letter and numbers), drawn onto a Path
public class PathNode {

    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode node) {
        this(node.type, node.params.clone());
    }

    public static void toPath(PathNode[] nodes, Path path) {
        // current x, y; last control point x, y; start of the contour x, y
        float[] current = new float[6];
        char previous = 'm';
        for (PathNode node : nodes) {
            addCommand(path, current, previous, node.type, node.params);
            previous = node.type;
        }
    }

    private static void addCommand(Path path, float[] current, char previous, char cmd, float[] val) {
        float x = current[0], y = current[1], cx = current[2], cy = current[3], sx = current[4], sy = current[5];
        int incr = 2;
        switch (cmd) {
            case 'z': case 'Z':
                path.close();
                x = cx = sx;
                y = cy = sy;
                path.moveTo(x, y);
                break;
            case 'h': case 'H': case 'v': case 'V': incr = 1; break;
            case 'c': case 'C': incr = 6; break;
            case 's': case 'S': case 'q': case 'Q': incr = 4; break;
            case 'a': case 'A': incr = 7; break;
        }
        for (int k = 0; k < val.length; k += incr) {
            boolean cubic = "cCsS".indexOf(previous) >= 0, quad = "qQtT".indexOf(previous) >= 0;
            float rx, ry;
            switch (cmd) {
                case 'm':
                    x += val[k];
                    y += val[k + 1];
                    // Pairs after the first are implicit line commands
                    if (k > 0) {
                        path.rLineTo(val[k], val[k + 1]);
                    } else {
                        path.rMoveTo(val[k], val[k + 1]);
                        sx = x;
                        sy = y;
                    }
                    break;
                case 'M':
                    x = val[k];
                    y = val[k + 1];
                    if (k > 0) {
                        path.lineTo(x, y);
                    } else {
                        path.moveTo(x, y);
                        sx = x;
                        sy = y;
                    }
                    break;
                case 'l':
                    path.rLineTo(val[k], val[k + 1]);
                    x += val[k];
                    y += val[k + 1];
                    break;
                case 'L':
                    path.lineTo(x = val[k], y = val[k + 1]);
                    break;
                case 'h':
                    path.rLineTo(val[k], 0);
                    x += val[k];
                    break;
                case 'H':
                    path.lineTo(x = val[k], y);
                    break;
                case 'v':
                    path.rLineTo(0, val[k]);
                    y += val[k];
                    break;
                case 'V':
                    path.lineTo(x, y = val[k]);
                    break;
                case 'c':
                    path.rCubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                    cx = x + val[k + 2];
                    cy = y + val[k + 3];
                    x += val[k + 4];
                    y += val[k + 5];
                    break;
                case 'C':
                    path.cubicTo(val[k], val[k + 1], cx = val[k + 2], cy = val[k + 3], x = val[k + 4], y = val[k + 5]);
                    break;
                case 's':
                    rx = cubic ? x - cx : 0;
                    ry = cubic ? y - cy : 0;
                    path.rCubicTo(rx, ry, val[k], val[k + 1], val[k + 2], val[k + 3]);
                    cx = x + val[k];
                    cy = y + val[k + 1];
                    x += val[k + 2];
                    y += val[k + 3];
                    break;
                case 'S':
                    rx = cubic ? 2 * x - cx : x;
                    ry = cubic ? 2 * y - cy : y;
                    path.cubicTo(rx, ry, cx = val[k], cy = val[k + 1], x = val[k + 2], y = val[k + 3]);
                    break;
                case 'q':
                    path.rQuadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                    cx = x + val[k];
                    cy = y + val[k + 1];
                    x += val[k + 2];
                    y += val[k + 3];
                    break;
                case 'Q':
                    path.quadTo(cx = val[k], cy = val[k + 1], x = val[k + 2], y = val[k + 3]);
                    break;
                case 't':
                    rx = quad ? x - cx : 0;
                    ry = quad ? y - cy : 0;
                    path.rQuadTo(rx, ry, val[k], val[k + 1]);
                    cx = x + rx;
                    cy = y + ry;
                    x += val[k];
                    y += val[k + 1];
                    break;
                case 'T':
                    rx = quad ? 2 * x - cx : x;
                    ry = quad ? 2 * y - cy : y;
                    path.quadTo(cx = rx, cy = ry, x = val[k], y = val[k + 1]);
                    break;
                case 'a':
                case 'A':
                    float ex = val[k + 5] + (cmd == 'a' ? x : 0), ey = val[k + 6] + (cmd == 'a' ? y : 0);
                    drawArc(path, x, y, ex, ey, val[k], val[k + 1], val[k + 2], val[k + 3] != 0, val[k + 4] != 0);
                    x = cx = ex;
                    y = cy = ey;
                    break;
            }
            previous = cmd;
        }
        current[0] = x;
        current[1] = y;
        current[2] = cx;
        current[3] = cy;
        current[4] = sx;
        current[5] = sy;
    }

    // An elliptic arc from (x0, y0) to (x1, y1) with radii a, b rotated by theta degrees, as cubic curves
    private static void drawArc(Path p, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean large, boolean sweepPositive) {
        double t = Math.toRadians(theta), cos = Math.cos(t), sin = Math.sin(t);
        // Rotate the end points by -theta and scale them onto a unit circle
        double x0p = (x0 * cos + y0 * sin) / a, y0p = (-x0 * sin + y0 * cos) / b;
        double x1p = (x1 * cos + y1 * sin) / a, y1p = (-x1 * sin + y1 * cos) / b;
        double dx = x0p - x1p, dy = y0p - y1p, dsq = dx * dx + dy * dy;
        if (dsq == 0.0) return;
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            // Radii too small for the end points: scale them up
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            drawArc(p, x0, y0, x1, y1, a * adjust, b * adjust, theta, large, sweepPositive);
            return;
        }
        double s = Math.sqrt(disc), xm = (x0p + x1p) / 2, ym = (y0p + y1p) / 2;
        double ccx = large == sweepPositive ? xm - s * dy : xm + s * dy;
        double ccy = large == sweepPositive ? ym + s * dx : ym - s * dx;
        double eta0 = Math.atan2(y0p - ccy, x0p - ccx);
        double sweep = Math.atan2(y1p - ccy, x1p - ccx) - eta0;
        if (sweepPositive != (sweep >= 0)) sweep += sweep > 0 ? -2 * Math.PI : 2 * Math.PI;
        ccx *= a;
        ccy *= b;
        double centerX = ccx * cos - ccy * sin, centerY = ccx * sin + ccy * cos;
        int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));
        double eta1 = eta0, e1x = x0, e1y = y0, step = sweep / segments;
        double ep1x = -a * cos * Math.sin(eta1) - b * sin * Math.cos(eta1);
        double ep1y = -a * sin * Math.sin(eta1) + b * cos * Math.cos(eta1);
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + step, sinEta2 = Math.sin(eta2), cosEta2 = Math.cos(eta2);
            double e2x = centerX + a * cos * cosEta2 - b * sin * sinEta2;
            double e2y = centerY + a * sin * cosEta2 + b * cos * sinEta2;
            double ep2x = -a * cos * sinEta2 - b * sin * cosEta2;
            double ep2y = -a * sin * sinEta2 + b * cos * cosEta2;
            double tan = Math.tan((eta2 - eta1) / 2);
            double alpha = Math.sin(eta2 - eta1) * (Math.sqrt(4 + 3 * tan * tan) - 1) / 3;
            p.cubicTo((float) (e1x + alpha * ep1x), (float) (e1y + alpha * ep1y), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }
}
