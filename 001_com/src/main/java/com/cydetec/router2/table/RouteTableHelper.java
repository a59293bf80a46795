package com.cydetec.router2.table;

/**
 * One a module, named com.cydetec.router2.&lt;Module&gt;RouteTableHelper: puts the module's routes into the table.
 */
public interface RouteTableHelper {
    void fillMapping(RouteTable table);
}
