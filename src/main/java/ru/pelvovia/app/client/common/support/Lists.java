/*
 * Loop-based collection utilities driven by IUsageFunction and IUsageCallback lambdas. They build
 * new lists, sets or maps instead of changing their input, except toSort, which sorts the list it
 * is given. Results keep iteration order, apart from the flatten and merge methods, whose HashSet
 * drops duplicates and any order.
 */
package ru.pelvovia.app.client.common.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.base.interfaces.IUsageFunction;

public class Lists {

    /**
     * Группировка.
     * Уникальность
     */
    public static <T> List<T> toDistinct(T[] array) {
        // Keeps the first occurrence of each value in original order, comparing with equals;
        // contains scans the result, so cost grows with the square of the size. For example, [a,
        // b, a, c] gives [a, b, c].
        var result = new ArrayList<T>();
        for (var item : array) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Группировка.
     * Уникальность
     */
    public static <T> List<T> toDistinct(Iterable<T> iterable) {
        // Same first-occurrence rule as the array form, for any iterable.
        var result = new ArrayList<T>();
        for (var item : iterable) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Фильтрация
     * Первый элемент.
     */
    public static <T> T toFind(T[] array, IUsageFunction<Boolean, T> function) {
        // Returns the first item the predicate accepts, or null if none does, so a found null item
        // looks the same as no match. A null Boolean from the predicate fails unboxing with a
        // NullPointerException.
        for (var item : array) {
            if (function.apply(item))
                return item;
        }
        return null;
    }

    /**
     * Фильтрация
     * Первый элемент.
     */
    public static <T> T toFind(Iterable<T> iterable, IUsageFunction<Boolean, T> function) {
        for (var item : iterable) {
            if (function.apply(item))
                return item;
        }
        return null;
    }

    /**
     * Разворачивание
     * Вытягивание нескольких коллекций
     *
     * @param function Достать список из каждого итема
     * @return Набор уникальных значений
     */
    public static <T, R> Collection<R> toFlatten(T[] array, IUsageFunction<Collection<R>, T> function) {
        // A HashSet collects the values, so repeats within or across the extracted collections
        // collapse: [a, b] and [b, c] give a, b and c in no fixed order.
        Collection<R> collection = new HashSet<>();
        for (var item : array) {
            collection.addAll(function.apply(item));
        }
        return collection;
    }

    /**
     * Разворачивание
     * Вытягивание нескольких коллекций
     *
     * @param function Достать список из каждого итема
     * @return Набор уникальных значений
     */
    public static <T, R> Collection<R> toFlatten(Collection<T> collection, IUsageFunction<Collection<R>, T> function) {
        // Same set-based result as the array form.
        Collection<R> result = new HashSet<>();
        for (var item : collection) {
            result.addAll(function.apply(item));
        }
        return result;
    }

    /**
     * Действие для каждого элемента
     */
    public static <T> void toCollect(Collection<T> iterable, IUsageCallback<T> callback) {
        for (var item : iterable)
            callback.apply(item);
    }

    /**
     * Изменение элементов коллекции
     */
    public static <T> List<T> toPeek(Collection<T> iterable, IUsageCallback<T> callback) {
        // The callback runs on every element first, and then the elements are copied into a new
        // ArrayList. The copy holds the same element objects, so changes made by the callback show
        // in both.
        for (var item : iterable)
            callback.apply(item);
        return new ArrayList<>(iterable);
    }

    /**
     * Фильтрация коллекций
     */
    public static <T> List<T> toFilter(Iterable<T> iterable, IUsageFunction<Boolean, T> function) {
        var collection = new ArrayList<T>();
        for (var item : iterable) {
            if (function.apply(item))
                collection.add(item);
        }
        return collection;
    }

    /**
     * Проекция
     */
    public static <R, T> List<R> toList(Iterable<T> iterable, IUsageFunction<R, T> function) {
        var newList = new ArrayList<R>();
        for (var item : iterable) {
            // One output per input, in iteration order, with nulls included.
            newList.add(function.apply(item));
        }
        return newList;
    }

    /**
     * Конвертация списка в Map по ключу
     */
    public static <K, T> Map<K, T> toMap(Iterable<T> iterable, IUsageFunction<K, T> getKey) {
        Map<K, T> map = new HashMap<>();
        for (var item : iterable) {
            var key = getKey.apply(item);
            // A later item with an equal key replaces the earlier one, so the map holds the last
            // item per key.
            map.put(key, item);
        }
        return map;
    }

    /**
     * Конвертация списка в Map по ключу и значению
     */
    public static <K, V, T> Map<K, V> toMap(Iterable<T> iterable, IUsageFunction<K, T> getKey, IUsageFunction<V, T> getValue) {
        Map<K, V> map = new HashMap<>();
        for (var item : iterable) {
            var key = getKey.apply(item);
            // As above, the last item per key wins.
            map.put(key, getValue.apply(item));
        }
        return map;
    }

    /**
     * Соединяет коллекцию в строку
     */
    public static <T> String join(Collection<T> collection, String delemiter) {
        // Appends the delimiter after every item and then cuts the final one: [a, b] with ", "
        // builds "a, b, " and trims it to "a, b". An empty collection gives an empty string, and a
        // null item fails on toString.
        StringBuilder builder = new StringBuilder();
        for (var item : collection) {
            builder.append(item.toString());
            builder.append(delemiter);
        }
        if (builder.length() > 0) {
            builder.setLength(builder.length() - delemiter.length());
        }
        return builder.toString();
    }

    /**
     * Создание списка из переданных значений
     */
    @SafeVarargs
    public static <T> List<T> of(T... values) {
        // Arrays.asList gives a fixed-size list backed by the argument array: set works, but add
        // and remove throw UnsupportedOperationException.
        return Arrays.asList(values);
    }

    /**
     * Метод как и в Rx, берет несколько коллекций и объединяет их
     */
    @SafeVarargs
    public static <T> Collection<T> toMerge(Collection<T>... collections) {
        // Goes through toFlatten with an identity function, so the merged result is a set:
        // duplicates collapse and order is lost.
        return toFlatten(collections, collection -> collection);
    }

    public static <T> List<T> notNull(Collection<T> collection) {
        return toFilter(collection, v -> v != null);
    }

    public static <T> List<T> toSort(List<T> items, Comparator<T> comparator) {
        // Sorts the given list in place, stably for equal elements, and returns that same list;
        // toNewSort sorts a copy and leaves the input alone.
        Collections.sort(items, comparator);
        return items;
    }

    public static <T> List<T> toNewSort(List<T> items, Comparator<T> comparator) {
        var newList = new ArrayList<>(items);
        Collections.sort(newList, comparator);
        return newList;
    }

}
