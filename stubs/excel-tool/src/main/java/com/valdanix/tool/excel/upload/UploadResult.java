/*
 * Stand-in for the maker's Excel library (com.valdanix.tool.excel), which no registry serves;
 * written from its callers in bms. Outcome of an upload: the rows taken and the row errors.
 */
package com.valdanix.tool.excel.upload;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class UploadResult<T> {

    /** Rows that passed the checks and that the row handler accepted. */
    private final List<T> items = new ArrayList<>();

    /** One message per refused row, "第N行：..." (N is the sheet's 1-based row number). */
    private final List<String> errors = new ArrayList<>();
}
