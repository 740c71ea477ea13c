/*
 * Public paging fields that default to page 1, 15 rows per page and a total of 0.
 */
package com.talrenex.shipper.core.domain.model;

public class PageReqParams {
    public int pageNo = 1;
    public int pageSize = 15;
    public int total = 0;
}
