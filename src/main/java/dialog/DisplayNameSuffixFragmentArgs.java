/*
 * Navigation argument holder for one required String, the default display name suffix. fromBundle
 * reads it from a Bundle and rejects both a missing key and a null value. Equality and hash code
 * follow that string.
 */
package dialog;

import android.os.Bundle;

import format.Formats;

import java.util.Objects;

import navigation.NavigationArgs;

/// 显示名称后缀[片段][androidx.fragment.app.Fragment]的参数。
public final class DisplayNameSuffixFragmentArgs implements NavigationArgs {
  public final String navArgDefaultDisplayNameSuffix;

  /// 添加新的参数。
  public DisplayNameSuffixFragmentArgs(final String navArgDefaultDisplayNameSuffix) {this.navArgDefaultDisplayNameSuffix = navArgDefaultDisplayNameSuffix;}

  /// 从 [Bundle] 创建 [DisplayNameSuffixFragmentArgs]。
  public static final DisplayNameSuffixFragmentArgs fromBundle(final Bundle bundle) {
    bundle.setClassLoader(DisplayNameSuffixFragmentArgs.class.getClassLoader());
    // The two failures get different messages, one for an absent key and one for a key mapped to
    // null; both throw IllegalArgumentException.
    if (bundle.containsKey("nav_arg_default_display_name_suffix")) {
      // getString returns null both for a stored null and for a non-String value under this key,
      // so either one ends in the non-null error below.
      final var nullable = bundle.getString("nav_arg_default_display_name_suffix");
      if (nullable != null) return new DisplayNameSuffixFragmentArgs(nullable);
      throw new IllegalArgumentException("Argument \"nav_arg_default_display_name_suffix\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"nav_arg_default_display_name_suffix\" is missing and does not have an android:defaultValue");
  }

  /// 返回此对象的字符串表示形式。
  @Override
  public final String toString() {return Formats.finish(new StringBuilder("DefaultDisplayNameSuffixFragmentArgs(navArgDefaultDisplayNameSuffix="), this.navArgDefaultDisplayNameSuffix, ")");}

  /// 返回由参数值计算出的哈希码。
  @Override
  public final int hashCode() {return this.navArgDefaultDisplayNameSuffix.hashCode();}

  /// 指示此对象是否与指定对象相等。
  ///
  /// 如果对象是同一类且参数值相同，则返回 `true`。
  @Override
  public final boolean equals(final Object other) {if (this == other) return true; else if (!(other instanceof DisplayNameSuffixFragmentArgs)) return false; else{
    final var that = (DisplayNameSuffixFragmentArgs)other;
    // Objects.equals compares the strings by content, so two instances with the same suffix text
    // are equal even when they hold different string objects.
    return Objects.equals(this.navArgDefaultDisplayNameSuffix, that.navArgDefaultDisplayNameSuffix);
  }
  }
}
