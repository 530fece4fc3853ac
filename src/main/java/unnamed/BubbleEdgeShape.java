/*
 * Draws a straight edge from 0 to width, optionally with a rounded bump centered at width / 2 plus
 * arrowCenterOffset. The bump is one large circular arc joined to the edge line by two small
 * fillet arcs. The height argument blends the bump in: at 0 the edge stays flat, and at 1 the
 * circle's offset is arrowPosition.
 */
package unnamed;

import android.support.design.shape.EdgeTreatment;
import android.support.design.shape.ShapePath;

public final class BubbleEdgeShape extends EdgeTreatment {
  public float slope;
  public float cornerRadius;
  public float arrowHeight;
  public float arrowPosition;
  public float arrowCenterOffset;

  @Override
  public final void getEdgePath(float width, float height, ShapePath pathRecorder) {
    if (arrowHeight == 0.0F) {
      pathRecorder.lineTo(width, 0.0F);
      return;
    }

    // The main circle's radius is half the arrow height plus the corner radius.
    float arrowRadius = (arrowHeight + 2 * cornerRadius) / 2;
    float slopeHeight = height * slope;
    float width_2 = width / 2 + arrowCenterOffset;
    float tmp = 1 - height;
    float arrowStart = arrowRadius * tmp + height * arrowPosition;
    // At height 0, arrowStart equals arrowRadius and the ratio is 1. Any ratio of 1 or more means
    // the circle never rises above the edge line, so the edge stays a straight line.
    if (arrowStart / arrowRadius >= 1) {
      pathRecorder.lineTo(width, 0.0F);
      return;
    }

    tmp = arrowRadius + slopeHeight;
    float offsetStart = arrowStart + slopeHeight;
    // This is the half-width of the bump where the fillets meet the edge line. For example,
    // arrowRadius 10, slopeHeight 2 and arrowStart 5 give tmp 12, offsetStart 7 and sqrt(144 - 49)
    // ≈ 9.75.
    float sqrt = (float) Math.sqrt(tmp * tmp - offsetStart * offsetStart);
    tmp = width_2 - sqrt;
    float tmp_2 = width_2 + sqrt;
    float cornerAngle = (float) Math.toDegrees(Math.atan(sqrt / offsetStart));
    float arcAngle = 90.0F - cornerAngle;

    pathRecorder.lineTo(tmp - slopeHeight, 0.0F);
    pathRecorder.addArc(tmp - slopeHeight, 0.0F, slopeHeight + tmp, slopeHeight * 2.0F, 270.0F, cornerAngle);
    pathRecorder.addArc(width_2 - arrowRadius, -arrowRadius - arrowStart, width_2 + arrowRadius, arrowRadius - arrowStart, 180.0F - arcAngle, arcAngle * 2.0F - 180.0F);
    pathRecorder.addArc(tmp_2 - slopeHeight, 0.0F, slopeHeight + tmp_2, slopeHeight * 2.0F, 270.0F - cornerAngle, cornerAngle);
    pathRecorder.lineTo(width, 0.0F);
  }
}
