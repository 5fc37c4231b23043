/*
 * Gives insert, delete and update for any entity type through the shared greenDAO session that
 * GreenDaoManager returns; the book and chapter services extend it.
 */
package xyz.jaldedex.myreader.greendao.service;

import xyz.jaldedex.myreader.greendao.GreenDaoManager;

public class BaseService {

    public BaseService() {
    }

    public void addEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().insert(entity);
    }

    public void deleteEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().delete(entity);
    }

    public void updateEntity(Object entity) {
        GreenDaoManager.getInstance().getSession().update(entity);
    }
}
