package com.prinotix.ocr.network.base;

import java.io.Serializable;

/** One recognised field of an OCR result: its label and the value read. */
public class OCRItemData implements Serializable {
    /** the label, e.g. "姓名" */
    public String desc;
    /** the value read for it */
    public String value;
}
