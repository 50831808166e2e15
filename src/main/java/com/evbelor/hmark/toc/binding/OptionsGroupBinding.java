/*
 * Abstract binding base for an options layout. It exposes four check boxes, seven numbered radio
 * buttons and three radio groups as public final fields for callers to read and wire.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final CheckBox cbThird;

  @NonNull
  public final CheckBox cbFourth;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioButton rbFourth;

  @NonNull
  public final RadioButton rbFifth;

  @NonNull
  public final RadioButton rbSixth;

  @NonNull
  public final RadioButton rbSeventh;

  @NonNull
  public final RadioGroup rgFirst;

  @NonNull
  public final RadioGroup rgSecond;

  @NonNull
  public final RadioGroup rgThird;

  /**
   * Views are taken by position, so a subclass must pass all nineteen views in this exact order.
   * That includes the radio buttons named powerOff through energySaver and paperType. Two views of
   * the same type passed in swapped positions still compile but bind the wrong widget to each
   * field.
   */
  protected OptionsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirst, CheckBox cbSecond, CheckBox cbThird, CheckBox cbFourth,
      RadioButton powerOff, RadioButton cycleOff, RadioButton sleepTime,
      RadioButton energySaver, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
      RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh,
      RadioButton paperType, RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.cbThird = cbThird;
    this.cbFourth = cbFourth;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rbFourth = rbFourth;
    this.rbFifth = rbFifth;
    this.rbSixth = rbSixth;
    this.rbSeventh = rbSeventh;
    this.rgFirst = rgFirst;
    this.rgSecond = rgSecond;
    this.rgThird = rgThird;
  }
}
