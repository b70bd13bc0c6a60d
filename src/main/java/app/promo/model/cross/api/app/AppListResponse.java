package app.promo.model.cross.api.app;

import java.util.List;

/** A page of the cross-promotion list. */
public class AppListResponse {
    private List<AppItem> data;

    public List<AppItem> getData() { return data; }
}
