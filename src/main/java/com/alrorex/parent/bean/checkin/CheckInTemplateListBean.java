package com.alrorex.parent.bean.checkin;

import java.util.List;

/**
 * The parent's quick-note templates for check-in.
 */
public class CheckInTemplateListBean {
    private List<TemplateListBean> templateList;

    public List<TemplateListBean> getTemplateList() {
        return templateList;
    }

    public static class TemplateListBean {
        private String id;
        private String tempContent;
        private String contentType;
        private boolean canDelete;
        private String placeholder;
        private String inputFedText;
        private String inputSleepText;
        private boolean inputFedTextSelect;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getTempContent() {
            return tempContent;
        }

        public String getContentType() {
            return contentType;
        }

        public boolean isCanDelete() {
            return canDelete;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getInputFedText() {
            return inputFedText;
        }

        public void setInputFedText(String inputFedText) {
            this.inputFedText = inputFedText;
        }

        public String getInputSleepText() {
            return inputSleepText;
        }

        public void setInputSleepText(String inputSleepText) {
            this.inputSleepText = inputSleepText;
        }

        public boolean isInputFedTextSelect() {
            return inputFedTextSelect;
        }

        public void setInputFedTextSelect(boolean inputFedTextSelect) {
            this.inputFedTextSelect = inputFedTextSelect;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
