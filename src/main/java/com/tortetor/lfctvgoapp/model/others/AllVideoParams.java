/*
 * Bundles the paging, sorting and query values of one page request into a single object. There are
 * no setters, so a caller that needs another page or sort order builds a new instance, and the
 * getters return the values exactly as they were passed in.
 */
package com.tortetor.lfctvgoapp.model.others;

/**
 * POJO class representing the params of a paged all videos request.
 */
public class AllVideoParams {

    private int pageIndex;
    private int pageSize;
    private String sortBy;
    private String sortOrder;
    private String query;

    public AllVideoParams(int pageIndex, int pageSize, String sortBy, String sortOrder, String query) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.query = query;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getQuery() {
        return query;
    }
}
