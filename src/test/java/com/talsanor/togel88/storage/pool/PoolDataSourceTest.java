/*
 * Checks PoolDataSource against a Robolectric database. Each test gets a fresh, opened source from
 * setUp, which tearDown closes. The tests expect rows to come back in insert order with ids from
 * 1, a repeated name to be refused, and rows to persist across close and reopen.
 */
package com.talsanor.togel88.storage.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PoolDataSourceTest {

    private PoolDataSource dataSource;

    @Before
    public void setUp() {
        dataSource = new PoolDataSource(RuntimeEnvironment.getApplication());
        dataSource.open();
    }

    @After
    public void tearDown() {
        dataSource.close();
    }

    /**
     * Builds an unsaved pool and leaves the id unset, because the tests only read ids from
     * getPool.
     */
    private static Pool pool(String name, String slug, String iconUrl) {
        Pool pool = new Pool();
        pool.setName(name);
        pool.setSlug(slug);
        pool.setIconUrl(iconUrl);
        return pool;
    }

    @Test
    public void storesListsAndClearsPools() {
        dataSource.insertPool(pool("Sydney", "sydney", "https://icons.example/sydney.png"));
        dataSource.insertPool(pool("Hongkong", "hongkong", "https://icons.example/hk.png"));

        ArrayList<Pool> pools = dataSource.getPool();
        assertEquals(2, pools.size());
        // Ids 1 and 2 assume the table is empty when the test starts, which Robolectric's per-test
        // storage provides.
        assertEquals(1, pools.get(0).getId());
        assertEquals("Sydney", pools.get(0).getName());
        assertEquals("sydney", pools.get(0).getSlug());
        assertEquals("https://icons.example/sydney.png", pools.get(0).getIconUrl());
        assertEquals(2, pools.get(1).getId());
        assertEquals("Hongkong", pools.get(1).getName());

        dataSource.deleteAllPool();
        assertTrue(dataSource.getPool().isEmpty());
    }

    @Test
    public void duplicateNameIsNotStored() {
        dataSource.insertPool(pool("Sydney", "sydney", "a.png"));
        // Same name with a different slug and icon. The slug assertion below shows the first row
        // is kept and this second one is refused.
        dataSource.insertPool(pool("Sydney", "other", "b.png"));

        ArrayList<Pool> pools = dataSource.getPool();
        assertEquals(1, pools.size());
        assertEquals("sydney", pools.get(0).getSlug());
    }

    @Test
    public void rowsOutliveCloseAndReopen() {
        dataSource.insertPool(pool("Sydney", "sydney", "a.png"));
        dataSource.close();

        // Reassigning the field makes tearDown close this second source rather than the one
        // already closed.
        dataSource = new PoolDataSource(RuntimeEnvironment.getApplication());
        dataSource.open();
        assertEquals("Sydney", dataSource.getPool().get(0).getName());
    }
}
