/*
 * Builds an animated ellipse outline as an Android Path and caches it between frames. The
 * constructor takes size and position animations from the CircleShape, hands both to the layer and
 * listens to them. Their updates, and updates from a simultaneous trim path picked up in
 * setContents, reach onValueChanged and mark the cache stale. getPath rebuilds only when the cache
 * is stale: it centres four cubic curves on the origin, moves them to the animated position, then
 * passes them with the trim path to Utils. addValueCallback lets callers override the size or
 * position values.
 */
package com.kwad.lottie.kwai.kwai;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.kwad.lottie.LottieDrawable;
import com.kwad.lottie.LottieProperty;
import com.kwad.lottie.c.MiscUtils;
import com.kwad.lottie.c.Utils;
import com.kwad.lottie.d.LottieValueCallback;
import com.kwad.lottie.kwai.a.BaseKeyframeAnimation;
import com.kwad.lottie.model.KeyPath;
import com.kwad.lottie.model.content.CircleShape;
import com.kwad.lottie.model.content.ShapeTrimPath;
import com.kwad.lottie.model.layer.BaseLayer;

import java.util.List;

/**
 * 椭圆形状内容
 * 以尺寸的一半作为横纵半轴，用四段贝塞尔曲线画出椭圆，再平移到位置动画给出的坐标
 */
public class EllipseContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElementContent, PathContent {
  /**
   * Rebuilt in place and returned directly by getPath, so callers receive the same Path instance
   * on every call.
   */
  private final Path path = new Path();
  private final String contentName;
  private final LottieDrawable drawable;
  private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  private final BaseKeyframeAnimation<?, PointF> positionAnimation;
  private final CircleShape ellipse;

  @Nullable
  private TrimPathContent trimPath;
  /**
   * False until the first getPath call. Set true after a rebuild and cleared by invalidatePath.
   */
  private boolean pathValid;

  public EllipseContent(LottieDrawable drawable, BaseLayer layer, CircleShape ellipse) {
    this.contentName = ellipse.getName();
    this.drawable = drawable;
    sizeAnimation = ellipse.getSize().createAnimation();
    positionAnimation = ellipse.getPosition().createAnimation();
    this.ellipse = ellipse;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);

    // Listening routes every size or position update to onValueChanged, so the next getPath
    // rebuilds the outline.
    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  /**
   * Clears the cache first, then asks the drawable to redraw, and that redraw reaches getPath with
   * the flag false.
   */
  private void invalidatePath() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public void onValueChanged() {
    invalidatePath();
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    // Keys are compared by reference. ELLIPSE_SIZE targets the size animation, h targets the
    // position animation, and any other key is ignored.
    if (property == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.h) {
      positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }

  /**
   * 从前面的内容中找出同时修剪类型的 trim path，记录下来并监听其变化
   */
  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Scans every earlier content. If several simultaneous trim paths appear, the field keeps the
    // last one, while this object listens to each of them.
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.Simultaneously) {
          this.trimPath = trimPath;
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public String getName() {
    return contentName;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // Control points sit 0.55228 of each half-axis from the axis end points, the usual factor for
    // fitting a quarter ellipse with one cubic. For size 100 by 60: halfWidth 50, halfHeight 30,
    // cornerRadius about 27.61, radiusTall about 16.57.
    float cornerRadius = 0.55228f * halfWidth;
    float radiusTall = 0.55228f * halfHeight;

    path.reset();

    // 反向时按相反的方向绘制
    if (ellipse.isReversed()) {
      // Both branches start at the top point. This one runs top, left, bottom, right, which is
      // counter-clockwise with Android's downward y axis.
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cornerRadius, -halfHeight, -halfWidth, 0 - radiusTall, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + radiusTall, 0 - cornerRadius, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cornerRadius, halfHeight, halfWidth, 0 + radiusTall, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - radiusTall, 0 + cornerRadius, -halfHeight, 0, -halfHeight);
    } else {
      // Runs top, right, bottom, left, which is clockwise on screen.
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cornerRadius, -halfHeight, halfWidth, 0 - radiusTall, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + radiusTall, 0 + cornerRadius, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cornerRadius, halfHeight, -halfWidth, 0 + radiusTall, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - radiusTall, 0 - cornerRadius, -halfHeight, 0, -halfHeight);
    }

    PointF position = positionAnimation.getValue();
    // The curves were built around the origin, so this moves the centre to the animated position.
    // Position (200, 150) with size 100 by 60 puts the top point at (200, 120).
    path.offset(position.x, position.y);
    path.close();

    // trimPath is still null if setContents found no simultaneous trim path, and it is passed on
    // as is.
    Utils.applyTrimPathIfNeeded(path, trimPath);
    // Set only after trimming, so the cached path already carries the trim.
    pathValid = true;
    return path;
  }
}
