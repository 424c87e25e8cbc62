package com.alrorex.parent.bean.inKindNew;

import java.util.List;

/**
 * In-kind activity types and items a center offers.
 */
public class InKindDescriptionsBean {
    private String minDate;
    private List<TypesBean> types;

    public String getMinDate() {
        return minDate;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public static class TypesBean {
        private String name;
        private List<ItemsBean> items;

        public String getName() {
            return name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String id;
            private String name;
            private String unit;
            private String unitAbbr;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitAbbr() {
                return unitAbbr;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
