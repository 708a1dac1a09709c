/*
 * Holds a reply listing areas, each with a name, an intro text and a list of machine entries whose
 * type is declared in MachineManageResponse.
 */
package com.i3020.merchant.bean;

import com.i3020.merchant.bean.kt.MachineManageResponse;

import java.util.List;

public class DrawGiftMachineListBean {

    private String return_code;
    private String msg;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String area_name;
        private String intro;
        /**
         * Reuses that entity type instead of a nested class, so a change to it changes how these
         * items are read.
         */
        private List<MachineManageResponse.MachineEntity> items;

        public String getArea_name() {
            return area_name;
        }

        public String getIntro() {
            return intro;
        }

        public List<MachineManageResponse.MachineEntity> getItems() {
            return items;
        }
    }
}
