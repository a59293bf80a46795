package com.cydetec.alliance.common.model;

import java.io.Serializable;

/**
 * Base of the resource-slot beans the server sends for the app's own slots (home cards, tab
 * dialogs); Detail is the base of one creative's detail.
 */
public class BaseCreativeBean implements Serializable {
    public static class Detail implements Serializable {
        private String title;
        private String url;
        private String orderCode;
        private String creativeCode;
        private String standardCode;
        private String sourceCode;

        public String getTitle() {
            return title;
        }

        /** The link a tap on the creative opens. */
        public String getUrl() {
            return url;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /** The codes the clicks are reported with: the creative, its standard and its source. */
        public String getCreativeCode() {
            return creativeCode;
        }

        public String getStandardCode() {
            return standardCode;
        }

        public String getSourceCode() {
            return sourceCode;
        }
    }
}
