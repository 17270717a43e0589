/*
 * Exercises the Room database through DaoRepository under Robolectric: each test writes entities
 * with a blocking insert, reads them back with blockingFirst on the returned Flowable and checks
 * that the fields survive the round trip. The three tests cover offline drafts with their lines,
 * local customers with their sync flag, and the items, units and quantity discounts read as
 * reference data.
 */
package com.cydelio.se.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.cydelio.se.data.db.entities.CustomerInfo;
import com.cydelio.se.data.db.entities.ItemDraft;
import com.cydelio.se.data.models.Item;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.QuantityDiscounts;
import com.cydelio.se.data.models.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private RoomDataBase database;
    private DaoRepository repository;

    /**
     * Opened before each test and closed after it; allowMainThreadQueries is what lets the tests
     * call blockingAwait and blockingFirst on the test thread without Room refusing the query.
     */
    @Before
    public void openDatabase() {
        // Built the way DatabaseManager builds it.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase.class, "mestse")
                .allowMainThreadQueries().build();
        // Every test goes through the repository rather than the DAO, so what is checked is the
        // repository's mapping of each call onto the DAO.
        repository = new DaoRepository(database.getDao());
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void offlineDraftIsReadBackWithItsLinesAndClearedAfterUpload() {
        ItemPost line = new ItemPost();
        line.itemId = 42;
        line.itemAmount = 3;
        ItemDraft draft = new ItemDraft();
        draft.itemCode = "7";
        // Two lines, the second left at its defaults, so the read-back shows that an empty line is
        // kept along with a filled one.
        draft.itemPosts = Arrays.asList(line, new ItemPost());
        repository.insertCustomer(draft).blockingAwait();

        List<ItemDraft> drafts = repository.getCustomers().blockingFirst();
        assertEquals(1, drafts.size());
        // The draft was inserted with localId at its default, so a positive value shows the key
        // was generated on insert.
        assertTrue(drafts.get(0).localId > 0);
        assertEquals("7", drafts.get(0).itemCode);
        assertEquals(2, drafts.get(0).itemPosts.size());
        // The line with itemId 42 is still first, so the lines come back in the order they were
        // saved.
        assertEquals(42, drafts.get(0).itemPosts.get(0).itemId);

        // clearSalesInvoices is what empties the drafts that getCustomers reads; the next read
        // must then be an empty list.
        repository.clearSalesInvoices().blockingAwait();
        assertTrue(repository.getCustomers().blockingFirst().isEmpty());
    }

    @Test
    public void localCustomersAreFoundByNameAndMarkedSynced() {
        CustomerInfo acme = new CustomerInfo();
        acme.englishName = "Acme";
        acme.isUpdated = false;
        CustomerInfo other = new CustomerInfo();
        other.englishName = "Other";
        other.isUpdated = false;
        // Both customers are saved with isUpdated false, which is what getByStatus(false) later
        // counts.
        repository.insertCustomers(Arrays.asList(acme, other)).blockingAwait();

        List<CustomerInfo> found = repository.searchByName("Acme").blockingFirst();
        assertEquals(1, found.size());
        assertEquals("Acme", found.get(0).englishName);
        // Both rows match here, since neither was marked when inserted.
        assertEquals(2, repository.getByStatus(false).blockingFirst().size());

        // setSyncEnabled(true) flips every stored row, not just one: afterwards true finds both
        // and false finds none.
        repository.setSyncEnabled(true).blockingAwait();
        assertEquals(2, repository.getByStatus(true).blockingFirst().size());
        assertTrue(repository.getByStatus(false).blockingFirst().isEmpty());
    }

    @Test
    public void referenceDataIsSavedAndRead() {
        Item item = new Item();
        item.item_Id = 5;
        item.item_FirstUnitCode = 2;
        repository.insertItems(Collections.singletonList(item)).blockingAwait();
        repository.insertUnits(Collections.singletonList(new Unit(2, "PC", "piece", "Piece"))).blockingAwait();
        QuantityDiscounts discount = new QuantityDiscounts();
        discount.id = 1;
        discount.customerId = 9;
        discount.itemId = 5;
        discount.quantityFrom = 10;
        discount.deduction = 1.5;
        repository.insertQuantityDiscounts(Collections.singletonList(discount)).blockingAwait();

        List<Item> items = repository.getAllItems().blockingFirst();
        assertEquals(1, items.size());
        assertEquals(2, items.get(0).item_FirstUnitCode);
        // The unit's fourth constructor argument is what getEnName returns.
        assertEquals("Piece", repository.getUnits().blockingFirst().get(0).getEnName());
        List<QuantityDiscounts> discounts = repository.getQuantityDiscounts(9, 5).blockingFirst();
        assertEquals(1, discounts.size());
        assertEquals(1.5, discounts.get(0).deduction, 0);
        // The same customer with another item finds nothing, so the lookup filters on both
        // customer and item.
        assertTrue(repository.getQuantityDiscounts(9, 6).blockingFirst().isEmpty());
    }
}
