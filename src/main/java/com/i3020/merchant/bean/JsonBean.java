/*
 * Feeds a wheel picker with nested lists: each JsonBean is a named entry holding CityBean
 * children, and each CityBean holds a name and a list of area strings. Implementing
 * IPickerViewData lets the picker ask each entry for its own label, which getPickerViewText
 * answers with name, or null if it is unset.
 */
package com.i3020.merchant.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData
{

    private String name;
    private List<CityBean> city;

    public String getName()
    {
        return name;
    }

    /**
     * The accessors are named cityList while the field is city. Tools that go by bean properties
     * see cityList, and those that read fields see city.
     */
    public List<CityBean> getCityList()
    {
        return city;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setCityList(List<CityBean> city)
    {
        this.city = city;
    }

    @Override
    public String getPickerViewText()
    {
        //这里返回的是你想让滚轮上面显示的文字
        return name;
    }

    public static class CityBean
    {

        private String name;
        private List<String> area;

        public String getName()
        {
            return name;
        }

        public List<String> getArea()
        {
            return area;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setArea(List<String> area)
        {
            this.area = area;
        }
    }
}
