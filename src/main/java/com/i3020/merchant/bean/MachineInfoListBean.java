/*
 * Holds a machine list reply: a message, a return code, an edit value and a list of DataBean rows.
 * Each row carries code fields, an employee id, a count and its own list of GiftsBean entries. The
 * classes only store and return values; no method converts or validates them. Both nested types
 * are inner (non-static) classes, so a DataBean needs an existing MachineInfoListBean and a
 * GiftsBean needs an existing DataBean, written for example as outer.new DataBean().
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineInfoListBean {

    /**
     * Stored and returned as the same reference; null when never set.
     */
    private List<DataBean> data;
    /**
     * Raw String; no method in this class reads or interprets it.
     */
    private String edit;
    private String msg;
    private String return_code;

    public List<DataBean> getData() {
        return data;
    }

    public String getEdit() {
        return edit;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    /**
     * Non-static, so its constructor takes the enclosing MachineInfoListBean as a hidden argument
     * and it cannot be created with a plain new DataBean() outside an instance of the outer class.
     */
    public class DataBean {

        private String code_newest_1;
        private String code_newest_2;
        /**
         * Its accessors are named getCodeTabStatus and setCodeTabStatus, not in the underscore
         * style of the other fields, so a search for getCode_tab_status finds nothing.
         */
        private String code_tab_status;
        private String code_tab_val1;
        private String code_tab_val2;
        /**
         * employee_id and num are int rather than String, so when not set they read as 0, not
         * null, and a caller cannot tell an unset value from a real zero.
         */
        private int employee_id;
        private List<GiftsBean> gifts;
        private String mid;
        private String no;
        private int num;

        public String getCodeTabStatus() {
            return code_tab_status;
        }

        public String getCode_newest_1() {
            return code_newest_1;
        }

        public String getCode_newest_2() {
            return code_newest_2;
        }

        public String getCode_tab_val1() {
            return code_tab_val1;
        }

        public String getCode_tab_val2() {
            return code_tab_val2;
        }

        public int getEmployee_id() {
            return employee_id;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public String getMid() {
            return mid;
        }

        public String getNo() {
            return no;
        }

        public int getNum() {
            return num;
        }

        public void setCodeTabStatus(String code_tab_status) {
            this.code_tab_status = code_tab_status;
        }

        public void setCode_newest_1(String code_newest_1) {
            this.code_newest_1 = code_newest_1;
        }

        public void setCode_newest_2(String code_newest_2) {
            this.code_newest_2 = code_newest_2;
        }

        public void setCode_tab_val1(String code_tab_val1) {
            this.code_tab_val1 = code_tab_val1;
        }

        public void setCode_tab_val2(String code_tab_val2) {
            this.code_tab_val2 = code_tab_val2;
        }

        public void setEmployee_id(int employee_id) {
            this.employee_id = employee_id;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Nested one level deeper and also non-static, so it needs an enclosing DataBean, which
         * itself needs a MachineInfoListBean.
         */
        public class GiftsBean {

            private String gid;
            private String img;
            private String mid;
            private String name;
            private String no;
            private String no_obsolete;
            /**
             * Unlike DataBean.num, this count is a String, so it starts as null and must be parsed
             * before any arithmetic.
             */
            private String num;
            private String record_id;
            private String thumb;

            public String getGid() {
                return gid;
            }

            public String getImg() {
                return img;
            }

            public String getMid() {
                return mid;
            }

            public String getName() {
                return name;
            }

            public String getNo() {
                return no;
            }

            public String getNo_obsolete() {
                return no_obsolete;
            }

            public String getNum() {
                return num;
            }

            public String getRecord_id() {
                return record_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setNo_obsolete(String no_obsolete) {
                this.no_obsolete = no_obsolete;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
