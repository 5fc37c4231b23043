/*
 * Builds one greenDAO session over a database. Each of the three DAO configs is cloned from the
 * shared map and given its own identity scope, and a DAO is built from each copy. Each DAO is then
 * registered under its entity class, and clear() empties the three scopes.
 */
package xyz.jaldedex.myreader.greendao.gen;

import org.greenrobot.greendao.database.Database;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.bean.NovelBean;

import java.util.Map;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import xyz.jaldedex.myreader.greendao.entity.ReplaceRuleBean;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, and their identity scopes are what clear() empties.
     */
    private final DaoConfig chapterBeanDaoConfig;
    private final DaoConfig novelBeanDaoConfig;
    private final DaoConfig replaceRuleBeanDaoConfig;

    private final ChapterBeanDao chapterBeanDao;
    private final NovelBeanDao novelBeanDao;
    private final ReplaceRuleBeanDao replaceRuleBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig
            > daoConfigMap) {
        super(db);

        // The map must hold an entry for each of the three DAO classes, or get returns null and
        // clone throws. Cloning keeps this session's identity scope apart from other sessions
        // built from the same map.
        chapterBeanDaoConfig = daoConfigMap.get(ChapterBeanDao.class).clone();
        chapterBeanDaoConfig.initIdentityScope(type);

        novelBeanDaoConfig = daoConfigMap.get(NovelBeanDao.class).clone();
        novelBeanDaoConfig.initIdentityScope(type);

        replaceRuleBeanDaoConfig = daoConfigMap.get(ReplaceRuleBeanDao.class).clone();
        replaceRuleBeanDaoConfig.initIdentityScope(type);

        chapterBeanDao = new ChapterBeanDao(chapterBeanDaoConfig, this);
        novelBeanDao = new NovelBeanDao(novelBeanDaoConfig, this);
        replaceRuleBeanDao = new ReplaceRuleBeanDao(replaceRuleBeanDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic entity calls can find
        // the right one.
        registerDao(ChapterBean.class, chapterBeanDao);
        registerDao(NovelBean.class, novelBeanDao);
        registerDao(ReplaceRuleBean.class, replaceRuleBeanDao);
    }
    
    public void clear() {
        chapterBeanDaoConfig.clearIdentityScope();
        novelBeanDaoConfig.clearIdentityScope();
        replaceRuleBeanDaoConfig.clearIdentityScope();
    }

    public ChapterBeanDao getChapterBeanDao() {
        return chapterBeanDao;
    }

    public NovelBeanDao getNovelBeanDao() {
        return novelBeanDao;
    }

    public ReplaceRuleBeanDao getReplaceRuleBeanDao() {
        return replaceRuleBeanDao;
    }

}
