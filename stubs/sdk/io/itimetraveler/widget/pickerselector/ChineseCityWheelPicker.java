// Project stand-in for the iTimeTraveler city wheel picker: the library is not served by any registry; three NumberPickers over a small built-in region list.
package io.itimetraveler.widget.pickerselector;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Offers only the four provinces built into REGIONS, with two cities each of three or four areas,
 * rather than the library's nationwide list, shown as three linked NumberPickers; moving the
 * province or city wheel resets every wheel to its right to its first entry and then reports the
 * new selection.
 */
public class ChineseCityWheelPicker extends LinearLayout {

    public interface OnCitySelectListener {
        void OnCitySelected(ChineseCityWheelPicker view, String province, String city, String area);
    }

    /** {province, {city, area...}...} */
    private static final String[][][] REGIONS = {
        {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "南山区", "福田区", "罗湖区"}},
        {{"浙江省"}, {"杭州市", "西湖区", "上城区", "拱墅区"}, {"宁波市", "海曙区", "鄞州区", "江北区"}},
        {{"江苏省"}, {"南京市", "玄武区", "秦淮区", "鼓楼区"}, {"苏州市", "姑苏区", "吴中区", "虎丘区"}},
        {{"四川省"}, {"成都市", "锦江区", "青羊区", "武侯区"}, {"绵阳市", "涪城区", "游仙区"}},
    };

    private final NumberPicker provincePicker, cityPicker, areaPicker;
    private OnCitySelectListener listener;

    public ChineseCityWheelPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        provincePicker = addPicker(context);
        cityPicker = addPicker(context);
        areaPicker = addPicker(context);
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) provinces[i] = REGIONS[i][0][0];
        setValues(provincePicker, provinces);
        refreshCities();
        provincePicker.setOnValueChangedListener((p, o, n) -> { refreshCities(); fire(); });
        cityPicker.setOnValueChangedListener((p, o, n) -> { refreshAreas(); fire(); });
        areaPicker.setOnValueChangedListener((p, o, n) -> fire());
    }

    /** Also reports the current selection at once, so confirming without scrolling gives a full address. */
    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
        fire();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        addView(p, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private static void setValues(NumberPicker p, String[] values) {
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(values.length - 1);
        p.setDisplayedValues(values);
        p.setValue(0);
    }

    private void refreshCities() {
        String[][] province = REGIONS[provincePicker.getValue()];
        String[] cities = new String[province.length - 1];
        for (int i = 1; i < province.length; i++) cities[i - 1] = province[i][0];
        setValues(cityPicker, cities);
        refreshAreas();
    }

    private void refreshAreas() {
        String[] city = REGIONS[provincePicker.getValue()][cityPicker.getValue() + 1];
        String[] areas = new String[city.length - 1];
        System.arraycopy(city, 1, areas, 0, areas.length);
        setValues(areaPicker, areas);
    }

    private void fire() {
        if (listener == null) return;
        String[][] province = REGIONS[provincePicker.getValue()];
        String[] city = province[cityPicker.getValue() + 1];
        listener.OnCitySelected(this, province[0][0], city[0], city[areaPicker.getValue() + 1]);
    }
}
