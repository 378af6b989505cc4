/*
 * Navigation argument holder for one required int, the default night mode, which fromBundle reads
 * from a Bundle; instances compare and hash by that value.
 */
package dialog;

import android.os.Bundle;

import navigation.NavigationArgs;

/// 夜间模式选择[片段][androidx.fragment.app.Fragment]的参数。
public final class DefaultNightModeFragmentArgs implements NavigationArgs {
  public final int navArgDefaultNightMode;

  /// 初始化 [DefaultNightModeFragmentArgs] 的新实例。
  public DefaultNightModeFragmentArgs(final int navArgDefaultNightMode) {this.navArgDefaultNightMode = navArgDefaultNightMode;}

  /// 从 [Bundle] 创建 [DefaultNightModeFragmentArgs]。
  public static final DefaultNightModeFragmentArgs fromBundle(final Bundle bundle) {
    // The class loader is set before any key is read, so a bundle that still needs unparcelling
    // uses this class's loader.
    bundle.setClassLoader(DefaultNightModeFragmentArgs.class.getClassLoader());
    // There is no default: a bundle lacking the key throws IllegalArgumentException instead of
    // yielding 0.
    if (bundle.containsKey("nav_arg_default_night_mode")) return new DefaultNightModeFragmentArgs(bundle.getInt("nav_arg_default_night_mode"));
    throw new IllegalArgumentException("Required argument \"nav_arg_default_night_mode\" is missing and does not have an android:defaultValue");
  }

  /// 返回此对象的字符串表示形式。
  @Override
  public final String toString() {return "DefaultNightModeFragmentArgs(navArgDefaultNightMode=" + this.navArgDefaultNightMode + ")";}

  /// 返回由参数值计算出的哈希码。
  @Override
  public final int hashCode() {return Integer.hashCode(this.navArgDefaultNightMode);}

  /// 指示此对象是否与指定对象相等。
  ///
  /// 如果对象是同一类且参数值相同，则返回 `true`。
  @Override
  public final boolean equals(final Object other) {return this == other || (other instanceof DefaultNightModeFragmentArgs && this.navArgDefaultNightMode == ((DefaultNightModeFragmentArgs)other).navArgDefaultNightMode);}
}
